/*
 * Runs a suspending block and ignores the coroutine scope it is given.
 */
package app.sync4

import kotlinx.coroutines.CoroutineScope

class StepRunner(
    private val step: suspend () -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = step()
}
