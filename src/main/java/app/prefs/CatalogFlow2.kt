package app.prefs

import kotlinx.coroutines.flow.FlowCollector

/**
 * The inner collector of several `map` steps over preference flows: maps each upstream value and
 * emits the result to [delegate]; [kind] selects the mapping. Its resume states (the
 * ContinuationImpl classes that hold a CatalogFlow2) re-enter [emit].
 */
class CatalogFlow2(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The favorites screen's active provider id: no active provider reads as "".
            26 -> delegate.emit((value as String?) ?: "")
            else -> throw IllegalArgumentException("CatalogFlow2 kind $kind")
        }
    }
}
