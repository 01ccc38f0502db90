package app.trending2

import I.c_2
import c0.r_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class PrefetchAction(private val callback: c_2) {
    /**
     * The callback runs only after the context call returns, always with null.
     */
    suspend fun run(scope: CoroutineScope) {
        val entitlement = LongIgnorer
        r_2.x(coroutineContext).a(entitlement)
        callback.a(null)
    }
}
