package app.ui3

import kotlinx.coroutines.CoroutineScope

internal class KeypadInputCollector(private val keypadEvents: StreamRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until keypadEvents collection returns or the calling coroutine is cancelled.
        this.keypadEvents.collect()
    }
}
