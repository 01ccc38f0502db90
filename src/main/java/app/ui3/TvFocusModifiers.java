/*
 * Builds the focus look for TV items. buildFocusPath turns a shape into a Path shrunk by an inset
 * on every side, and tvFocusModifier clips a modifier to a shape, then adds a cached border
 * drawing and a cached scale layer. The scale defaults to 1.05, is forced to 1.0 when disabled and
 * can be animated. Each remembered block is rebuilt only when its inputs change, inside replace
 * groups that open and close in matching pairs.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import app.theme.DimensKt;

/**
 * TV focus and interaction modifiers.
 * Implements TV-optimized focus effects and animations for navigation items.
 */

public abstract class TvFocusModifiers {
	public static final float focusBorderWidth;

	static {
		focusBorderWidth = 504;
	}

	public static final androidx.compose.ui.graphics.Path buildFocusPath(androidx.compose.foundation.shape.RoundedCornerShape shape, long size, float inset, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.draw.CacheDrawScope density) {
        // size packs width in the high 32 bits and height in the low 32. Both lose twice the
        // inset, so 200 by 100 with an inset of 4 gives 192 by 92.
        float width = Float.intBitsToFloat((int)(size >> 32));
        float doubleInset = inset * 2.0F;
        float innerWidth = width - doubleInset;
        float innerHeight = Float.intBitsToFloat((int)(size & 0xffffffffL)) - doubleInset;
        // Width and height are checked separately, so a narrow item falls to the empty path on
        // width alone.
        if (!(innerWidth <= 0.0F) && !(innerHeight <= 0.0F)) {
            // The outline is built at the inner size with its corner at the origin, so the
            // returned path is not shifted by the inset; drawing it inset needs a translation by
            // that amount.
            androidx.compose.ui.graphics.Outline outline = ComposeInterop.createOutline(shape, (long)Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL, layoutDirection,
                    density);
            if (outline instanceof androidx.compose.ui.graphics.Outline.Rectangle) {
                androidx.compose.ui.graphics.Path rectPath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                // Rectangle and rounded outlines are copied into a new Path wound
                // counter-clockwise, while a generic outline hands back its own Path.
                rectPath.addRect(((androidx.compose.ui.graphics.Outline.Rectangle)outline).getRect(), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
                return rectPath;
            }

            if (outline instanceof androidx.compose.ui.graphics.Outline.Rounded) {
                androidx.compose.ui.graphics.Path roundPath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                roundPath.addRoundRect(((androidx.compose.ui.graphics.Outline.Rounded)outline).getRoundRect(), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
                return roundPath;
            }

            // Only three outline kinds are handled; any other kind throws NoWhenBranchMatchedException.
            if (!(outline instanceof androidx.compose.ui.graphics.Outline.Generic)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            return ((androidx.compose.ui.graphics.Outline.Generic)outline).getPath();
        }

        // Nothing left to draw once the inset consumes the whole size.
        return androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
    }

    public static final Modifier tvFocusModifier(
            Modifier modifier,
            boolean enabled,
            androidx.compose.foundation.shape.RoundedCornerShape shape, float scale,
            Composer composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "$this$tvFocus");
        composer.startReplaceGroup(729181558);
        // When defaults has the 4 flag, scale becomes 1.05.
        if ((defaults & 4) != 0) {
            scale = 1.05F;
        }

        androidx.compose.runtime.ProvidableCompositionLocal localDimens = DimensKt.LocalDimens;
        float outlineWidth = ((Dimens) composer.consume(localDimens)).getFocusOutlineWidth();
        int animateScale;
        // The 0x20 and 0x40 flags of defaults turn on animation and the outline draw. With neither
        // set, scale changes apply at once and drawOutline is false.
        if ((defaults & 0x20) != 0) {
            animateScale = 1;
        } else {
            animateScale = 0;
        }

        boolean drawOutline;
        if ((defaults & 0x40) != 0) {
            drawOutline = true;
        } else {
            drawOutline = false;
        }

        composer.startReplaceGroup(1720424362);
        // A disabled item targets 1.0 on both paths. With animation the value tweens over 150 ms
        // with fast-out-slow-in easing, so enabling moves the scale from 1.0 to 1.05 over that
        // time.
        if (animateScale != 0) {
            if (!enabled) {
                scale = 1.0F;
            }

            scale = ((Number)androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(scale, androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F, "tvFocusScale", null, composer, 3120, 20).getValue()).floatValue();
        } else if (!enabled) {
            scale = 1.0F;
        }

        composer.endReplaceGroup();
        androidx.compose.runtime.ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
        long strokeColor = ComposeInterop.background((androidx.compose.material3.ColorScheme) composer.consume(localColors));
        long colorKey = ComposeInterop.onBackground((androidx.compose.material3.ColorScheme) composer.consume(localColors));
        float strokeWidth = ((Dimens) composer.consume(localDimens)).getFocusStrokeWidth();
        long glowColor = ComposeInterop.copyAlpha(0.12F, ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer.consume(localColors)));
        // The modifier is clipped to the shape before the border draw and the scale layer are
        // added.
        Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
        composer.startReplaceGroup(1720461853);
        // Each term is true when the changed bits for its slot already mark it as different, or
        // when they leave it uncertain and composer.changed sees a new value; bits marking it same
        // or static skip the call. For enabled, a field of 0x20 counts as changed at once and 0x10
        // as unchanged. The terms are joined with non-short-circuit |, so every unconditional
        // composer.changed call runs each time and the composer's slot order stays fixed.
        boolean inputsChanged = composer.changed(strokeWidth) | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(outlineWidth) || (changed & 0x6000) == 16384)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(shape) || (changed & 0x180) == 256)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(enabled) || (changed & 0x30) == 32) | composer.changed(glowColor)
                | ((0x1c00000 & changed ^ 0xc00000) > 8388608 && composer.changed(drawOutline) || (changed & 0xc00000) == 8388608) | composer.changed(strokeColor) | composer.changed(colorKey);
        Object cachedDraw = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // On first composition rememberedValue returns the composer's empty marker, which forces
        // the first build.
        if (inputsChanged || cachedDraw == empty) {
            FocusBorderCacheBuilder builder = new FocusBorderCacheBuilder(strokeWidth, outlineWidth, shape, enabled, glowColor, drawOutline, strokeColor, colorKey);
            composer.updateRememberedValue(builder);
            cachedDraw = builder;
        }

        Function1 drawBlock = (Function1)cachedDraw;
        composer.endReplaceGroup();
        Modifier withBorder = androidx.compose.ui.draw.DrawModifierKt.drawWithCache(clipped, drawBlock);
        composer.startReplaceGroup(1720546549);
        boolean scaleChanged = composer.changed(scale);
        Object cachedLayer = composer.rememberedValue();
        // With animation on, scale moves on each frame of the tween, so a new FocusScaleLayer is
        // remembered on each frame until it settles.
        if (scaleChanged || cachedLayer == empty) {
            cachedLayer = new FocusScaleLayer(scale);
            composer.updateRememberedValue(cachedLayer);
        }

        Function1 layerBlock = (Function1)cachedLayer;
        composer.endReplaceGroup();
        Modifier scaled = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(withBorder, layerBlock);
        // Closes the group opened on entry. Each start above is paired with an end before return,
        // which the composer needs to keep its slot table consistent.
        composer.endReplaceGroup();
        return scaled;
    }
}
