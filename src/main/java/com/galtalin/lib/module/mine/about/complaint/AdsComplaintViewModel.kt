/*
 * An empty AhzxViewModel subclass; all behaviour comes from the base.
 */
package com.galtalin.lib.module.mine.about.complaint

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class AdsComplaintViewModel(app: Application) : AhzxViewModel(app)
