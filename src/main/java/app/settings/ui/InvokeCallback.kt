package app.settings.ui

import I.c_2

suspend fun invokeCallback(action: c_2) {
    // Always passes null as the argument, with no condition.
    action.a(null)
}
