/*
 * Lays out a string for the size of the cached draw area and returns a draw step that paints it.
 * The layout request is built from the text, style, maxLines and the Density fields, and it serves
 * as the cache key. A cached result is reused only while its fonts are not stale; otherwise a new
 * paragraph is measured and stored. Storage is an LruCache when layoutCache has one, or else a
 * single last key and result.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class DrawWithCacheLambda implements app.lambdas.Function1 {
    public final app.serializers.Density style;
    public final String text;
    public final app.serializers.TextStyleValue textStyle;
    public final int maxLines;
    public final long color;
    public final float strokeWidth;

    public DrawWithCacheLambda(app.serializers.Density density, String text, app.serializers.TextStyleValue textStyle, int maxLines, long color, float strokeWidth) {
        this.style = density;
        this.text = text;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        app.draw.DrawScope drawScope = (app.draw.DrawScope) scopeObj;
        app.checks.Intrinsics.checkNotNullParameter("$this$drawWithCache", drawScope);
        app.serializers.AnnotatedString annotated = new app.serializers.AnnotatedString(text);
        // getSize() packs float bits, with width in the high 32 and height in the low 32. A width
        // of 150.7f becomes 150 after the int cast.
        int width = (int) Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32));
        int height = (int) Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() & 0xffffffffL));
        long constraints = app.layout.Constraints.create(width, height, 5);
        app.functions.EmptyCollections empty = app.functions.EmptyCollections.EMPTY;
        app.layout.FontFamilyResolver fontFamilyResolver = style.fontFamilyResolver;
        // This request also becomes the request of the returned layout result in both branches.
        app.serializers.TextLayoutRequest cacheKey = new app.serializers.TextLayoutRequest(annotated, textStyle, empty, maxLines, true, 2, style.density, fontFamilyResolver, style.layoutDirection, constraints);
        app.serializers.TextLayoutResult textLayoutResult = null;
        app.core.LayoutCacheEntry cacheEntry = style.layoutCache;
        if (cacheEntry != null) {
            app.serializers.LayoutCacheKey layoutCacheKey = new app.serializers.LayoutCacheKey(cacheKey);
            app.serializers.TextLayoutResult result = null;
            Object lru = cacheEntry.lruCache;
            if (lru != null) {
                result = (app.serializers.TextLayoutResult) ((app.cache.LruCache) lru).get(layoutCacheKey);
            } else if (app.checks.Intrinsics.areEqual((app.serializers.LayoutCacheKey) cacheEntry.lastKey, layoutCacheKey)) {
                result = (app.serializers.TextLayoutResult) cacheEntry.lastResult;
            }
            // If result is present and not dirty
            if (result != null && !result.paragraph.intrinsics.hasStaleResolvedFonts()) {
                textLayoutResult = result;
            }
        }

        app.serializers.TextLayoutResult layoutResult;
        if (textLayoutResult != null) {
            app.serializers.TextParagraph p = textLayoutResult.paragraph;
            float rawWidth = p.width;
            // Sizes round up before constraining, so a paragraph 120.2 wide and 30.0 high packs as
            // 121 and 30.
            int calcWidth = (int) (float) Math.ceil(rawWidth);
            float rawHeight = p.height;
            int calcHeight = (int) (float) Math.ceil(rawHeight);
            // The reused paragraph gets a fresh TextLayoutResult with this call's request and
            // size. The cached object itself is not returned.
            long size = app.layout.Constraints.constrain(constraints, ((long) calcWidth << 32) | ((long) calcHeight & 0xffffffffL));
            layoutResult = new app.serializers.TextLayoutResult(cacheKey, p, size);
        } else {
            app.serializers.TextStyleValue otherStyle = textStyle;
            app.text.LayoutDirection layoutDirection = style.layoutDirection;
            app.layout.FontFamilyResolver ffRes = fontFamilyResolver;
            app.serializers.TextStyleValue resolvedStyle = app.serializers.TextResolver.resolveDefaults(otherStyle, ffRes);
            app.intrinsics.TextIntrinsics textIntrinsics = new app.intrinsics.TextIntrinsics(annotated, resolvedStyle, empty, style.density, layoutDirection);
            int minWidth = app.layout.ConstraintsHelper.getMinWidth(constraints);

            // An unbounded max width becomes Integer.MAX_VALUE, so the coercion below still has an
            // upper bound.
            int maxWidth = app.layout.ConstraintsHelper.hasBoundedWidth(constraints) ?
                    app.layout.ConstraintsHelper.getMaxWidth(constraints) : Integer.MAX_VALUE;

            int calcWidth = maxWidth;
            // When min equals max the width is fixed. Otherwise the text's max intrinsic width is
            // rounded up and clamped: min 0, max 200 and an intrinsic 250.3 give 251, then 200.
            if (minWidth != maxWidth) {
                float qLength = textIntrinsics.getMaxIntrinsicWidth();
                int calcQLength = (int) (float) Math.ceil(qLength);
                calcWidth = app.subtitles.model.MediaUtilKt.coerceInInt(calcQLength, minWidth, maxWidth);
            }

            app.serializers.TextParagraph paragraph = new app.serializers.TextParagraph(textIntrinsics, app.constraints.ConstraintsFactory.create(0, calcWidth, 0, app.layout.ConstraintsHelper.getMaxHeight(constraints)), maxLines, 2);
            layoutResult = new app.serializers.TextLayoutResult(cacheKey, paragraph, app.layout.Constraints.constrain(constraints, ((long) (int) (float) Math.ceil(paragraph.width) << 32) | ((int) (float) Math.ceil(paragraph.height) & 0xffffffffL)));

            // Results are stored only on a miss. The single-slot form overwrites whatever key and
            // result it held.
            if (cacheEntry != null) {
                Object lru = cacheEntry.lruCache;
                if (lru != null) {
                    ((app.cache.LruCache) lru).put(new app.serializers.LayoutCacheKey(cacheKey), layoutResult);
                } else {
                    cacheEntry.lastKey = new app.serializers.LayoutCacheKey(cacheKey);
                    cacheEntry.lastResult = layoutResult;
                }
            }
        }

        // The layout, color and strokeWidth go to DrawContentLambda, which paints them when
        // content is drawn.
        return drawScope.onDrawWithContent(new DrawContentLambda(layoutResult, color, strokeWidth));
    }
}
