package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Leaves the app: finishes the activity that [context] belongs to and its task. */
fun exitApp(context: Context) {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            current.finishAffinity()
            return
        }
        current = current.baseContext
    }
}
