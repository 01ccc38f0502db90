package E3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class z0_2(
    private val store: A0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = store.h
        // The flow is built under the holder's lock; collecting it happens after the lock is released.
        val hints = holder.a.withLock {
            // Reading b inside the lock keeps the state and its f from the same snapshot, even if
            // another holder of the lock swaps b later.
            val state = holder.b
            U0_2(C0_2(state, null), j9.d0_2.j(state.f))
        }
        A0_2.a(store, hints, O_2.APPEND)
    }
}
