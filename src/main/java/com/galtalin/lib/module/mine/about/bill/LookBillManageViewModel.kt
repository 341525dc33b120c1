/*
 * Passes the Application to AhzxViewModel and declares nothing of its own.
 */
package com.galtalin.lib.module.mine.about.bill

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class LookBillManageViewModel(app: Application) : AhzxViewModel(app)
