package app.logging

import android.util.Log

/** R8 outline log helpers: each joins its parts and logs the text as a warning under [tag]. */
object Log2 {
    @JvmStatic
    fun w(prefix: String, value: String?, suffix: String, tag: String) {
        Log.w(tag, prefix + value + suffix)
    }

    @JvmStatic
    fun warn(prefix: String, value: String?, tag: String) {
        Log.w(tag, prefix + value)
    }

    @JvmStatic
    fun warn(prefix: String, value: String?, suffix: String, tag: String) {
        Log.w(tag, prefix + value + suffix)
    }

    @JvmStatic
    fun log(prefix: String, value: String?, tag: String) {
        Log.w(tag, prefix + value)
    }

    /** The three parts joined into one string. */
    @JvmStatic
    fun join(first: String, second: String?, third: String): String = first + second + third
}
