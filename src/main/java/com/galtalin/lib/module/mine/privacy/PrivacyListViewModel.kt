/*
 * Declares no members; the Application goes straight to AhzxViewModel.
 */
package com.galtalin.lib.module.mine.privacy

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class PrivacyListViewModel(app: Application) : AhzxViewModel(app)
