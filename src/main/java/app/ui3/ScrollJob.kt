package app.ui3

import F.B_2

internal suspend fun scrollJob(scroller: B_2, targetIndex: Int) {
    // No range check here; targetIndex is passed on as given.
    scroller.f(targetIndex)
}
