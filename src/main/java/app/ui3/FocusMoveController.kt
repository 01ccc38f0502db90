package app.ui3

import kotlinx.coroutines.Job

/** Holds the running focus-move job of the guide grid, so a held key does not start a second one. */
class FocusMoveController {
    var job: Job? = null
}

/** Controller of DOWN moves in the guide grid. */
typealias DownMoveController = FocusMoveController

/** Controller of LEFT moves in the guide grid. */
typealias LeftMoveController = FocusMoveController
