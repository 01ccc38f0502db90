/*
 * Canvas draw block with two shapes, chosen by the PROGRESS_RING_SIZE field: 0 draws a
 * three-quarter ring, and any other value a horizontal bar along the top edge. Both use
 * strokeWidth converted to pixels, with progressRingSize50 as the colour. Offsets and sizes are
 * packed as two floats in one long, with x or width in the high 32 bits and y or height in the low
 * 32.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressArcDrawer implements Function1 {

    public ProgressArcDrawer(float strokeWidth, int PROGRESS_RING_SIZE, long progressRingSize50) {
        this.PROGRESS_RING_SIZE = PROGRESS_RING_SIZE;
        this.strokeWidth = strokeWidth;
        this.progressRingSize50 = progressRingSize50;
    }

    @Override
    public final Object invoke(Object oi) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope;
        androidx.compose.ui.graphics.drawscope.Stroke stroke;
        float strokePx;
        long arcSize, lineEnd, topLeft;

        switch (this.PROGRESS_RING_SIZE) {
            case 0: {
                drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)oi;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                strokePx = ComposeInterop.toPx(drawScope, this.strokeWidth);
                float halfStroke = strokePx / 2.0F;
                // The ring is inset by half the stroke, so the stroke stays inside the canvas; for
                // a 100 by 100 canvas and an 8 px stroke, topLeft is (4, 4) and the arc size is 92
                // by 92.
                topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                float arcWidth = Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) >> 32)) - strokePx;
                float arcHeight = Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) & 0xffffffffL)) - strokePx;
                arcSize = (long)Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                stroke = ComposeInterop.stroke(strokePx, 0.0F, 1, 0, 26);
                // A start of -90 degrees puts the arc's start at the top, and a 270 degree sweep
                // runs clockwise to the left side, leaving the top-left quarter open.
                ComposeInterop.drawArc(drawScope, this.progressRingSize50, -90.0F, 270.0F, topLeft, arcSize, stroke);
                return Unit.INSTANCE;
            }

            default: {
                drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)oi;
                strokePx = ComposeInterop.toPx(drawScope, this.strokeWidth);
                float lineY = ComposeInterop.toPx(drawScope, this.strokeWidth);
                float divisor = 2;
                // The line runs at a y of half the stroke, so its upper edge touches y 0; a 200 px
                // wide canvas with a 4 px stroke draws from (0, 2) to (200, 2).
                topLeft = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lineY / divisor) & 0xffffffffL;
                float width = Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) >> 32));
                float endY = ComposeInterop.toPx(drawScope, this.strokeWidth) / divisor;
                lineEnd = (long)Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(endY);
                ComposeInterop.drawLine(drawScope, this.progressRingSize50, topLeft, lineEnd, strokePx, 0, 496);
                return Unit.INSTANCE;
            }
        }
    }

    public final int PROGRESS_RING_SIZE;
    public final float strokeWidth;
    public final long progressRingSize50;
}
