package app.ui3

import F.B_2

internal suspend fun scrollToPositionJob(scroller: B_2, targetIndex: Int) {
    // No range check here; targetIndex is passed on as given.
    scroller.f(targetIndex)
}
