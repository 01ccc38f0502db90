package app.ui3

import F.B_2

internal suspend fun delayedFocusRequest(enabled: Boolean, targetIndex: Int, scroller: B_2) {
    // A negative index means no target, so nothing is requested.
    if (enabled && targetIndex >= 0) {
        scroller.f(targetIndex)
    }
}
