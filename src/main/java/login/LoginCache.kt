package login

import android.content.Context
import com.galtalin.lib.data.bean.LoginResp
import com.google.gson.Gson

/** The signed-in user, kept as JSON in the preferences; null when nobody is signed in. */
object LoginCache {
    private const val KEY = "user"

    private fun prefs(context: Context) = context.getSharedPreferences("login_cache", Context.MODE_PRIVATE)

    fun getUser(context: Context): LoginResp? =
        prefs(context).getString(KEY, null)?.let { Gson().fromJson(it, LoginResp::class.java) }

    fun save(context: Context, user: LoginResp?) {
        prefs(context).edit().putString(KEY, user?.let { Gson().toJson(it) }).apply()
    }
}
