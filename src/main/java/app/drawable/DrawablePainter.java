/*
 * Wraps one Android Drawable so it can be drawn onto the canvas of a draw scope. Its intrinsic
 * size and an invalidation counter are kept in two values created by r_2.C, which
 * CallbackForwarder mode 0 updates when it targets this painter. a() installs the callback, shows
 * the drawable and starts it when it is Animatable. e(), also reached through d(), stops the
 * drawable, hides it and detaches the callback, so a() and e() bracket the period in which the
 * drawable can schedule work. Each i() call resizes the drawable to the draw scope and then draws
 * it.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.subtitles.model.MediaUtilKt;

import c0.e0_2;
import c0.r_2;
import c0.y0_2;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import n1.m_2;

import w0.i_2;
import w0.j;

public final class DrawablePainter extends C0.b_2 implements y0_2 {
    public final Drawable drawable;
    public final e0_2 invalidateCount;
    public final e0_2 size;
    /**
     * a() reads this with getValue and installs it as the drawable's callback; e() detaches it
     * again.
     */
    public final z7.p_2 callback;

    public DrawablePainter(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.invalidateCount = r_2.C(0);
        Object obj = MainHandlerHolder.mainHandler;
        // Packed intrinsic size, or the unspecified size when the drawable has none
        long alpha = (this.drawable.getIntrinsicWidth() < 0 || this.drawable.getIntrinsicHeight() < 0) ? 9205357640488583168L : j.c(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        i_2 intrinsicSize = new i_2(alpha);
        this.size = r_2.C(intrinsicSize);
        this.callback = u6.d_2.b(new ScopeSupplierLambda(0, this));
        // Initial bounds follow the intrinsic size only when both dimensions are non-negative;
        // otherwise bounds stay untouched until the first i() call sets them.
        if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
            this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void a() {
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        // The second true asks the drawable to restart, so an animated drawable starts over each
        // time a() runs.
        drawable.setVisible(true, true);
        Drawable drawable2 = drawable;
        if (drawable2 instanceof Animatable) {
            ((Animatable) drawable2).start();
        }
    }

    @Override
    public final boolean b(float alpha) {
        // The argument is multiplied by 255 and passed through o0_2.Q, then bounded by coerceInInt
        // to 0..255, the range Drawable.setAlpha accepts.
        this.drawable.setAlpha(MediaUtilKt.coerceInInt(o0_2.Q(alpha * 255), 0, 255));
        return true;
    }

    @Override
    public final boolean c(x0.k_2 colorFilter) {
        // A null filter clears any earlier filter; otherwise the filter held in field a is
        // applied.
        this.drawable.setColorFilter(colorFilter != null ? colorFilter.a : null);
        return true;
    }

    @Override
    public final void d() {
        e();
    }

    @Override
    public final void e() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        this.drawable.setVisible(false, false);
        // Once the callback is null, later invalidations or schedules from the drawable go nowhere
        // until a() installs the callback again.
        this.drawable.setCallback(null);
    }

    @Override
    public final void f(m_2 layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Drawable drawable = this.drawable;
        int ordinal = layoutDirection.ordinal();
        int direction = 0;
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1; any further ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            direction = 1;
        }
        drawable.setLayoutDirection(direction);
    }

    @Override
    public final long h() {
        // Returns the packed long from the current size value, which CallbackForwarder mode 0 may
        // have replaced since construction.
        return ((i_2) this.size.getValue()).a;
    }

    @Override
    public final void i(Q0.J_2 drawScope) {
        x0.p_2 canvas = drawScope.q.r.f();
        ((Number) this.invalidateCount.getValue()).intValue();
        int width = o0_2.Q(i_2.d(drawScope.e()));
        int height = o0_2.Q(i_2.b(drawScope.e()));
        Drawable drawable = this.drawable;
        // Bounds are reset on every draw to the width and height derived from drawScope.e(),
        // overriding the intrinsic bounds set in the constructor.
        drawable.setBounds(0, 0, width, height);
        try {
            canvas.m();
            Canvas nativeCanvas = x0.c_2.a(canvas);
            drawable.draw(nativeCanvas);
        } finally {
            canvas.j();
        }
    }
}
