/*
 * Exposes a StoreReader's read() as a suspend callable object.
 */
package app.datastore.sync

private class SuspendRelay(private val delegate: StoreReader) {
    suspend operator fun invoke(): Any? = delegate.read()
}
