package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draw block that paints the content first and any focus decoration on top of it.
 */
public final class FocusDrawModifier implements Function1 {

    public FocusDrawModifier(boolean enabled, long shadowColor, boolean scaleEnabled, float scaleStart, float scaleEnd, x0.h_2 path, long pathOffset, float focusScale, x0.h_2 outlinePath, long outlineOffset, float outlineScale) {
        this.enabled = enabled;
        this.shadowColor = shadowColor;
        this.scaleEnabled = scaleEnabled;
        this.scaleStart = scaleStart;
        this.scaleEnd = scaleEnd;
        this.path = path;
        this.pathOffset = pathOffset;
        this.focusScale = focusScale;
        this.outlinePath = outlinePath;
        this.outlineOffset = outlineOffset;
        this.outlineScale = outlineScale;
    }

    @Override
    public final Object invoke(Object arg0) {
        x0.h_2 path;
        long pathColor;
        float focusScale;
        float outlineStroke;
        long outlineColor;
        path = this.path;
        pathColor = this.pathOffset;
        focusScale = this.focusScale;
        x0.h_2 outline = this.outlinePath;
        outlineColor = this.outlineOffset;
        outlineStroke = this.outlineScale;
        Q0.J_2 contentScope = (Q0.J_2)arg0;
        Intrinsics.checkNotNullParameter(contentScope, "$this$onDrawWithContent");
        contentScope.b();
        if (this.enabled) {
            // shadowColor is painted only when enabled; with enabled false only the content is
            // drawn.
            v3.c0_2.k(contentScope, this.shadowColor, 0L, 0L, 126);
            // Path and outline are drawn only when scaleEnabled is also true.
            if (this.scaleEnabled) {
                z0.b_2 canvasScope = contentScope.q;
                ((x1.e_2)canvasScope.r.b).u(this.scaleStart, this.scaleStart);
                try {
                    // path goes with pathOffset and focusScale; outline below goes with
                    // outlineOffset and outlineScale.
                    v3.c0_2.i(contentScope, path, pathColor, new z0.h_2(focusScale, 0.0F, 0, 0, 30));
                }
                finally {
                    // The finally block applies the negated amount, so the transform returns to
                    // its prior state even if drawing throws. scaleEnd is then applied to the
                    // unchanged transform.
                    x1.e_2 transform = (x1.e_2)canvasScope.r.b;
                    float undoStart = -this.scaleStart;
                    transform.u(undoStart, undoStart);
                }

                ((x1.e_2)canvasScope.r.b).u(this.scaleEnd, this.scaleEnd);
                try {
                    v3.c0_2.i(contentScope, outline, outlineColor, new z0.h_2(outlineStroke, 0.0F, 0, 0, 30));
                }
                finally {
                    // Undoes scaleEnd the same way, leaving the transform as it was before this
                    // block.
                    x1.e_2 transform = (x1.e_2)canvasScope.r.b;
                    float undoEnd = -this.scaleEnd;
                    transform.u(undoEnd, undoEnd);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final long shadowColor;
    public final boolean scaleEnabled;
    public final float scaleStart;
    public final float scaleEnd;
    public final x0.h_2 path;
    public final long pathOffset;
    public final float focusScale;
    public final x0.h_2 outlinePath;
    public final long outlineOffset;
    public final float outlineScale;
}
