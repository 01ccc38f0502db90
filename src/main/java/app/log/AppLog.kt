package app.log

import android.util.Log

/** Error logging with the message built from a fixed prefix and a variable part. */
object AppLog {
    @JvmStatic
    fun error(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
