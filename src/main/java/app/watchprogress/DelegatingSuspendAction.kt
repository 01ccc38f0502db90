package app.watchprogress

/** Invokes a delegate suspending function and returns its result. */
class DelegatingSuspendAction(
    private val delegate: suspend () -> Any?
) {
    /**
     * The delegate's result and any exception pass through unchanged.
     */
    suspend operator fun invoke() = delegate()
}
