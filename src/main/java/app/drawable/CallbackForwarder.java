/*
 * Routes the three Drawable.Callback events to a target chosen by mode. In mode 0 it refreshes a
 * DrawablePainter's counter and size, and it schedules runnables on the shared main-looper
 * Handler. In mode 1 it relays to an AnimatedVectorDrawableCompat's own self methods. Otherwise it
 * passes schedule and unschedule calls to an optional Drawable.Callback. mode is fixed at
 * construction, but target is a public mutable field and can be swapped between callbacks. The
 * no-argument constructor gives mode 2 with a null target, and in that state every callback does
 * nothing until target is set.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.SizeKt;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import app.compose.interop.ComposeInterop;

/**
 * Forwards Drawable callbacks according to mode. Mode 0 expects target to be a DrawablePainter,
 * mode 1 an AnimatedVectorDrawableCompat, and any other mode a Drawable.Callback or null. A target of the wrong type
 * fails with ClassCastException on the first callback.
 */
public final class CallbackForwarder implements Drawable.Callback {
    /**
     * Selects the branch in each callback; every value other than 0 and 1 behaves alike.
     */
    public final int mode;
    public Object target;

    public CallbackForwarder() {
        this.mode = 2;
    }

    public CallbackForwarder(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void discardDrawable(Drawable drawable) {
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(drawable, "d");
                DrawablePainter drawablePainter = (DrawablePainter) this.target;
                // DrawablePainter.i reads this counter while drawing, so each invalidation changes
                // a value the draw path touches; for example, 3 becomes 4.
                Integer num = ((Number) drawablePainter.invalidateCount.getValue()).intValue() + 1;
                drawablePainter.invalidateCount.setValue(num);
                Object obj = MainHandlerHolder.mainHandler;
                Drawable drawable2 = drawablePainter.drawable;
                // Packed intrinsic size, or the unspecified size when the drawable has none
                long alpha = (drawable2.getIntrinsicWidth() < 0 || drawable2.getIntrinsicHeight() < 0) ? 9205357640488583168L : SizeKt.Size(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                // Size is recomputed from the drawable's current intrinsic dimensions on every
                // invalidation, so a drawable whose intrinsic size changes shows up in what
                // DrawablePainter.h returns.
                Object intrinsicSize = ComposeInterop.boxSize(alpha);
                drawablePainter.size.setValue(intrinsicSize);
                return;
            case 1:
                ((AnimatedVectorDrawableCompat) this.target).invalidateSelf();
                return;
            default:
                // The default mode does not forward invalidations, even when target is a non-null
                // callback.
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((kotlin.Lazy) MainHandlerHolder.mainHandler).getValue()).postAtTime(runnable, when);
                return;
            case 1:
                ((AnimatedVectorDrawableCompat) this.target).scheduleSelf(runnable, when);
                return;
            default:
                // A null target turns this default branch into a no-op rather than an error.
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((kotlin.Lazy) MainHandlerHolder.mainHandler).getValue()).removeCallbacks(runnable);
                return;
            case 1:
                ((AnimatedVectorDrawableCompat) this.target).unscheduleSelf(runnable);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
        }
    }
}
