/*
 * drawBehind callback that draws a vertical now-line across a program cell while nowMillis lies
 * within startMillis to endMillis, both ends inclusive; outside that span it draws nothing.
 */
package app.epg2;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.interop.ComposeInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramHighlightDrawer implements Function1 {
    public final long endMillis;
    public final long highlightColor;
    public final long nowMillis;
    public final float pxPerMinute;
    public final long startMillis;
    public final float strokeWidth;

    public ProgramHighlightDrawer(final long startMillis, final long nowMillis, final long endMillis, final float pxPerMinute, final long highlightColor, final float strokeWidth) {
        this.startMillis = startMillis;
        this.nowMillis = nowMillis;
        this.endMillis = endMillis;
        this.pxPerMinute = pxPerMinute;
        this.highlightColor = highlightColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        final long startMillis = this.startMillis;
        final long nowMillis = this.nowMillis;
        if (startMillis <= nowMillis && nowMillis <= this.endMillis) {
            // x is pxPerMinute converted with toPx times the elapsed minutes: at 8 px per minute
            // and now 30 minutes after start, (1,800,000 / 60000) × 8 = 240 px.
            final float n = ComposeInterop.toPx(drawScope, this.pxPerMinute) * ((nowMillis - startMillis) / 60000.0f);
            // Offsets are packed as (x << 32 | y)
            final long start = (long)Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
            final float height = Float.intBitsToFloat((int)(ComposeInterop.size(drawScope) & 0xFFFFFFFFL));
            final long offsetBits = Float.floatToRawIntBits(n);
            // The end point shares x with the start and takes the full height as y, so the line
            // runs from the top of the cell to the bottom.
            final long end = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | offsetBits << 32;
            final float stroke = ComposeInterop.toPx(drawScope, this.strokeWidth);
            // The stroke width also goes through toPx, so both it and the offset scale with
            // density.
            ComposeInterop.drawLine(drawScope, this.highlightColor, start, end, stroke, 0, 0x1F0);
        }
        return Unit.INSTANCE;
    }
}
