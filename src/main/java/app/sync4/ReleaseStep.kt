/*
 * Runs the wrapped category lookup step and returns its result unchanged.
 */
package app.sync4

class ReleaseStep(
    private val store: FetchStreamStep
) {
    suspend operator fun invoke(): Any? = store.invoke()
}
