/*
 * Resolver that always hands back the Size2 it was built with and reads no device state; resolve
 * ignores its continuation, and two providers are equal when their sizes are equal.
 */
package app.imagesize;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSizeProvider implements SizeResolver {

    public final Size2 size;

    public FixedSizeProvider(Size2 size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedSizeProvider) && Intrinsics.areEqual(this.size, ((FixedSizeProvider) obj).size));
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final Object resolve(Continuation continuation) {
        return this.size;
    }
}
