/*
 * Resolves an image target size from the device display. resolve reads the context's current
 * DisplayMetrics and returns a square Size2 whose two sides both use the longer screen edge.
 * Equality and hashing follow the wrapped Context, so two providers over the same context compare
 * equal.
 */
package app.imagesize;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ContextSizeProvider implements SizeResolver {

    public final Context context;

    public ContextSizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ContextSizeProvider) && Intrinsics.areEqual(this.context, ((ContextSizeProvider) obj).context));
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final Object resolve(Continuation continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Square size based on the longer side of the screen
        int maxSide = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // For a 1080 x 2400 display maxSide is 2400, giving a 2400 x 2400 size that reuses one
        // PixelDimension for both sides; a zero maximum would make PixelDimension throw.
        PixelDimension pixelDimension = new PixelDimension(maxSide);
        return new Size2(pixelDimension, pixelDimension);
    }
}
