package app.logging

import android.util.Log

/** R8 outline log helper: logs prefix + value + suffix as a warning under [tag]. */
fun wtf(prefix: String, value: String?, suffix: String, tag: String) {
    Log.w(tag, prefix + value + suffix)
}
