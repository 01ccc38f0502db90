/*
 * Paints a ready text layout, then draws the wrapped content after it. The canvas is saved,
 * optionally clipped to the layout size, and the paragraph is painted with the style's brush or a
 * solid color. Both failure paths pass the holder and its saved value to Log2.restoreState before
 * rethrowing.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import app.logs.Log2;

public final class DrawContentLambda implements app.lambdas.Function1 {
    public final app.serializers.TextLayoutResult painter;
    public final long color;
    public final float alpha;

    public DrawContentLambda(app.serializers.TextLayoutResult painter, long color, float alpha) {
        this.painter = painter;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        app.node.ContentDrawScope drawWithLayer = (app.node.ContentDrawScope) scopeObj;
        app.checks.Intrinsics.checkNotNullParameter("$this$onDrawWithContent", drawWithLayer);

        app.drawing.Stroke stroke = new app.drawing.Stroke(this.alpha, 0.0f, 0, 1, 22);

        app.serializers.TextLayoutResult painter = this.painter;
        app.serializers.TextLayoutRequest request = painter.request;
        app.serializers.TextStyleConfig style = request.style.spanStyle;

        app.graphics.Shadow shadow = style.shadow;
        app.drawing.DrawContext context = drawWithLayer.drawContext;
        app.cache.dao.AttributeHolder holder = context.holder;
        // Saved first so the success path can write it back with setDuration and the failure paths
        // can hand it to Log2.restoreState.
        long value = holder.getDuration();

        holder.getStreamInfo().save();

        app.graphics.Brush brush = null;
        try {
            app.layer.GraphicsLayer layer = (app.layer.GraphicsLayer) holder.first;
            int origin = (int) 0L;
            // Float.intBitsToFloat(0) is 0.0f, so this translate leaves the origin where it is.
            layer.translate(Float.intBitsToFloat(origin), Float.intBitsToFloat(origin));

            if (painter.hasVisualOverflow() && request.overflow != 3) {
                // Width sits in the high 32 bits and height in the low 32, so width 200 and height
                // 40 give a clip from 0,0 to 200,40.
                long size = painter.size;
                ((app.cache.dao.AttributeHolder) layer.holder).getStreamInfo().clipRect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
            }
            brush = request.style.spanStyle.foreground.getBrush();
        } catch (Throwable error) {
            Log2.restoreState(holder, value);
            throw error;
        }

        app.serializers.TextStyleValue style2 = request.style;
        app.serializers.TextParagraph ticks = painter.paragraph;
        app.style.TextDecoration deco = style.textDecoration;
        float alphaValue = Float.NaN;

        try {
            long colOverride = this.color;
            // Brush painting needs both a brush and a captured color of exactly 16L. alphaValue
            // starts as NaN, so in this branch it is always taken from the foreground.
            if (brush != null && colOverride == 16L) {
                if (Float.isNaN(alphaValue)) {
                    alphaValue = style2.spanStyle.foreground.getAlpha();
                }

                ticks.paintBrush(context.holder.getStreamInfo(), brush, alphaValue, shadow, deco, stroke);
            } else {
                // Any captured color other than 16L overrides the style color.
                long scaled = app.ui.composables.UiHelpers.scaleDuration(Float.NaN, colOverride != 16L ? colOverride : style2.getColor());

                ticks.paint(context.holder.getStreamInfo(), scaled, shadow, deco, stroke);
            }
        } catch (Throwable error) {
            Log2.restoreState(holder, value);
            throw error;
        }

        holder.getStreamInfo().restore();
        holder.setDuration(value);

        drawWithLayer.drawContent();
        return app.base.Unit.INSTANCE;
    }
}
