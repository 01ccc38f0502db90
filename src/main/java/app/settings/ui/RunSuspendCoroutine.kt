/*
 * Invokes the given suspend block once, in the caller's coroutine.
 */
package app.settings.ui

@Suppress("unused")
suspend fun runSuspendCoroutine(worker: suspend () -> Unit) {
    worker()
}
