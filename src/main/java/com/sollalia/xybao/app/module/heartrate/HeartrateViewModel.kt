/*
 * View model for the heart-rate screen, adding nothing to its base class.
 */
package com.sollalia.xybao.app.module.heartrate

import android.app.Application
import com.sollalia.xybao.app.module.base.MYBaseViewModel

class HeartrateViewModel(app: Application) : MYBaseViewModel(app) {
}
