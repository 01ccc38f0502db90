package nodes

import androidx.compose.runtime.Composer
import app.compose.interop.updaterReconcile
import app.compose.interop.updaterSet

/** Outline helper: sets the composite key hash on the node being built, then applies the deferred hash. */
object NodeUpdates {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, setHash: Function2<*, *, Unit>, nodeComposer: Composer, applyDeferred: Function1<*, Unit>) {
        updaterSet(composer, hash, setHash)
        updaterReconcile(nodeComposer, applyDeferred)
    }
}
