package app.coroutines.base;

/**
 * Adds no members to CoroutineContext.Element and only marks a kind of element.
 */
public interface e_2 extends kotlin.coroutines.CoroutineContext.Element {
}
