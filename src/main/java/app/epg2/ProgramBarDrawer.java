/*
 * drawBehind callback for a program bar's leading stripe: it builds a rounded rectangle covering
 * the whole draw area, clips the canvas to it, and draws a strokeWidth-wide rectangle at the left
 * edge over the full height, so the stripe follows the rounded corners.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.interop.ComposeInterop;

public final class ProgramBarDrawer implements Function1 {
    public final float cornerRadius;
    public final long startTime;
    public final float strokeWidth;

    public ProgramBarDrawer(final float cornerRadius, final float strokeWidth, final long startTime) {
        this.cornerRadius = cornerRadius;
        this.startTime = startTime;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(final Object o) {
        final long startTime = this.startTime;
        final float strokeWidth = this.strokeWidth;
        final DrawScope drawScope = (DrawScope)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        final Path path = AndroidPath_androidKt.Path();
        final float radius = ComposeInterop.toPx(drawScope, this.cornerRadius);
        // Packs the same radius into both halves, x high and y low, giving circular corners; a
        // radius of 8 px puts the bits of 8.0f in each half.
        final long radii = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        // The draw size is split the same way: the high half is the width and the low half the
        // height, used as right and bottom.
        path.addRoundRect(ComposeInterop.roundRect(0.0f, 0.0f, Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) >> 32)), Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) & 0xFFFFFFFFL)), radii), Path.Direction.CounterClockwise);
        final DrawContext drawContext = drawScope.getDrawContext();
        final long previousSize = ComposeInterop.size(drawContext);
        drawContext.getCanvas().save();
        try {
            // Clip to the rounded bar before drawing the leading stripe
            ComposeInterop.clipPath(drawContext.getCanvas(), path);
            final float width = ComposeInterop.toPx(drawScope, strokeWidth);
            final float height = Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) & 0xFFFFFFFFL));
            final long widthBits = Float.floatToRawIntBits(width);
            // The offset 0L is (0, 0); the size packs the stripe width high and the full height
            // low, and startTime is the value passed after the scope.
            ComposeInterop.drawRect(drawScope, startTime, 0L, Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32, 122);
        }
        finally {
            // Restoring in finally removes the clip even if drawing throws, and the saved size is
            // then written back.
            drawContext.getCanvas().restore();
            ComposeInterop.setSize(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
