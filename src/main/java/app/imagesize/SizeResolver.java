/*
 * Contract for supplying a size; ContextSizeProvider and FixedSizeProvider both return a Size2 at
 * once without suspending.
 */
package app.imagesize;

import kotlin.coroutines.Continuation;

public interface SizeResolver {

    Object resolve(Continuation continuation);
}
