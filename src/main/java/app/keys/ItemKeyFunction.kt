package app.keys

/**
 * The key lambdas of lazy lists built with items(list, key) (one R8 lambda group): the key of the
 * item at an index is [keyOf] applied to that element of [list]. Kind 27 is the recordings list.
 */
@Suppress("UNCHECKED_CAST")
class ItemKeyFunction(private val kind: Int, private val keyOf: Any?, private val list: Any?) : (Int) -> Any {
    override fun invoke(index: Int): Any = (keyOf as (Any?) -> Any).invoke((list as List<*>)[index])
}
