/*
 * Draw block for onDrawWithContent. It paints the content, then, when enabled, paints a
 * shadowColor wash and can stroke two paths, each at its own diagonal offset. Each translate is
 * undone in a finally block, so later drawing keeps the original origin even if a stroke throws.
 * Whatever their names, pathOffset and outlineOffset are used as stroke colours, and focusScale
 * and outlineScale as stroke widths.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import app.compose.interop.ComposeInterop;

public final class FocusDrawModifier implements Function1 {

    public FocusDrawModifier(boolean enabled, long shadowColor, boolean scaleEnabled, float scaleStart, float scaleEnd, Path path, long pathOffset, float focusScale, Path outlinePath, long outlineOffset, float outlineScale) {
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
        Path path;
        long pathColor;
        float focusScale;
        float outlineStroke;
        long outlineColor;
        path = this.path;
        pathColor = this.pathOffset;
        focusScale = this.focusScale;
        Path outline = this.outlinePath;
        outlineColor = this.outlineOffset;
        outlineStroke = this.outlineScale;
        ContentDrawScope contentScope = (ContentDrawScope)arg0;
        Intrinsics.checkNotNullParameter(contentScope, "$this$onDrawWithContent");
        // Content is drawn first, so the wash and both strokes land on top of it.
        contentScope.drawContent();
        if (this.enabled) {
            // The shadowColor rectangle is painted before either path, so both strokes sit above
            // it.
            ComposeInterop.drawRect(contentScope, this.shadowColor, 0L, 0L, 126);
            if (this.scaleEnabled) {
                DrawContext canvasScope = contentScope.getDrawContext();
                // The same value shifts x and y, so a scaleStart of 4 moves the path 4 px right
                // and 4 px down.
                canvasScope.getTransform().translate(this.scaleStart, this.scaleStart);
                try {
                    ComposeInterop.drawPath(contentScope, path, pathColor, ComposeInterop.stroke(focusScale, 0.0F, 0, 0, 30));
                }
                finally {
                    DrawTransform transform = canvasScope.getTransform();
                    // Translating by the negated amount restores the origin before the outline
                    // applies its own offset; without this step the two shifts would add up.
                    float undoStart = -this.scaleStart;
                    transform.translate(undoStart, undoStart);
                }

                // The outline gets its own shift, scaleEnd, from the restored origin, and is drawn
                // with outlineColor at width outlineStroke.
                canvasScope.getTransform().translate(this.scaleEnd, this.scaleEnd);
                try {
                    ComposeInterop.drawPath(contentScope, outline, outlineColor, ComposeInterop.stroke(outlineStroke, 0.0F, 0, 0, 30));
                }
                finally {
                    DrawTransform transform = canvasScope.getTransform();
                    float undoEnd = -this.scaleEnd;
                    transform.translate(undoEnd, undoEnd);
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
    public final Path path;
    public final long pathOffset;
    public final float focusScale;
    public final Path outlinePath;
    public final long outlineOffset;
    public final float outlineScale;
}
