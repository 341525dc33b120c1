/*
 * Adds no state or methods to AhzxViewModel; it only passes the Application on.
 */
package com.galtalin.lib.module.mine.about

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class AboutUsViewModel(app: Application) : AhzxViewModel(app)
