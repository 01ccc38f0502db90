package app.ui.util

/** App-wide flags and helpers that R8 merged into one class; each member says what it is for. */
object DateUtils {
    /**
     * Set while a focus move is under way; the next pending refresh poll consumes it and skips its
     * run instead of refreshing under the moving focus.
     */
    @JvmField
    var skipNextRefresh: Boolean = false
}
