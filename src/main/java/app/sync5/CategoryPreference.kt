package app.sync5

import Q0.Z_2
import q0.o_2

internal class CategoryPreference(val handle: ProviderFactory) : Z_2() {
    /**
     * Equality is by identity, so two instances with the same handle are unequal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = handle.hashCode()

    override fun i(): o_2 = PersistBlock(handle)

    override fun j(node: o_2) {
        node as PersistBlock
    }
}
