/*
 * Collects keypadEvents and discards every value, suspending until the flow completes or the
 * calling coroutine is cancelled.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class KeypadInputCollector(private val keypadEvents: Flow<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.keypadEvents.collect()
    }
}
