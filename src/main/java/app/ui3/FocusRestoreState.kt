package app.ui3

/**
 * Focus to give back after a long key press: [targetId] is the time (ms) the press started, null
 * when none is pending; [restoreRequested] is set once the restore has been asked for.
 */
class FocusRestoreState {
    @JvmField var targetId: Long? = null
    @JvmField var restoreRequested: Boolean = false
}
