package app.settings.ui

import I.c_2

suspend fun pendingDispatch(
    tag: String?,
    action: c_2,
) {
    // Only a non-null tag triggers the call, which always passes null.
    if (tag != null) action.a(null)
}
