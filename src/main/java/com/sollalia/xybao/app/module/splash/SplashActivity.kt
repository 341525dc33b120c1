/*
 * Shows the app name centered in a TextView made in code, without a layout file. After
 * SPLASH_MILLIS it opens MainActivity and finishes, so back does not return here.
 */
package com.sollalia.xybao.app.module.splash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.main.MainActivity

/** The launcher page: shows the app's name, then opens the main page. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = TextView(this).apply {
            setText(R.string.app_name)
            textSize = 24f
            gravity = Gravity.CENTER
        }
        setContentView(name)
        // The runnable runs on the main thread once the one-second delay passes.
        name.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
