package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hands a value to [onValue] once no newer value has been submitted for 150 ms; each [submit]
 * cancels the wait of the one before.
 */
class Debouncer<T>(
    private val scope: CoroutineScope,
    private val onValue: (T) -> Unit,
) {
    private var pending: Job? = null

    fun submit(value: T) {
        pending?.cancel()
        pending = scope.launch {
            delay(150L)
            onValue(value)
        }
    }
}
