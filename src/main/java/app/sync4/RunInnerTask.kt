/*
 * Defers a suspend block, calling it with the stored items on invoke.
 */
package app.sync4

class RunInnerTask(private val block: suspend (List<Any>) -> Any?, private val items: List<Any>) {
    suspend operator fun invoke(): Any? = block.invoke(items)
}
