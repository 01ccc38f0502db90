/*
 * Material-style surface helpers. Surface fills in defaults chosen by the bits of i2 and adds its
 * elevation to the value it reads from DEFAULT_CONTENT_STYLE. It then provides the content color
 * and the new total to its descendants and composes OverlayContent, which calls resolveColor and
 * withBorder. Nested surfaces therefore see the sum of all enclosing elevations, and that sum sets
 * the tint strength in resolveColor.
 */
package app.compose.ui;

import draw.DrawModifiers;
import foundation.Modifiers;
import foundation.StrokeModifier;
import foundation.StrokeSpec;
import graphics.ColorMath;
import graphics.ColorValue;
import graphics.ShapeSpec;
import lambdas.ComposableLambda;
import lambdas.LambdaHelper;
import modifier.Modifier2;
import modifier.ModifierRoot;
import runtime.ComposableProvider;
import runtime.Composer;
import runtime.RuntimeHelpers;
import runtime.StateHolder;
import unit.TextStyleHolder;

public abstract class SurfaceStyle {
    /**
     * Its starting value comes from ProviderFactory id 3.
     */
    public static final StateHolder DEFAULT_CONTENT_STYLE = new StateHolder(new ProviderFactory(3));

    public static final void Surface(Modifier2 modifier2, ShapeSpec shapeSpec, long j, long j2, float f, float f2, ComposableLambda composableLambda, Composer composer, int i, int i2) {
        long jPackedValue;
        // Bit 4 of i2 defaults the color, bit 8 the content color, and bits 16 and 32 set the two
        // elevations to 0.
        if ((i2 & 4) != 0) {
            j = ((SurfaceTokens) composer.consume(CacheStore.CACHE_KEY)).surfaceColor;
        }
        if ((i2 & 8) != 0) {
            composer.startReplaceableGroup(89374938);
            jPackedValue = CacheStore.resolveCacheColor((SurfaceTokens) composer.consume(CacheStore.CACHE_KEY), j);
            // When resolveCacheColor returns 16L, the content color currently provided through
            // ContentColors is used instead.
            if (jPackedValue == 16L) {
                jPackedValue = ((ColorValue) composer.consume(ContentColors.INSTANCE)).packedValue;
            }
            j2 = jPackedValue;
            composer.end(false);
        }
        float n = (i2 & 16) != 0 ? 0 : f;
        float nullInit = (i2 & 32) != 0 ? 0 : f2;
        StateHolder stateHolder = DEFAULT_CONTENT_STYLE;
        // Example: inside a surface with total 2, a surface with elevation 3 provides and uses 5.
        float fWithElevation = ((TextStyleHolder) composer.consume(stateHolder)).value + n;
        RuntimeHelpers.provideLocals(new ComposableProvider[]{ContentColors.INSTANCE.provides(new ColorValue(j2)), stateHolder.provides(new TextStyleHolder(fWithElevation))}, LambdaHelper.rememberComposableLambda(421772006, new OverlayContent(modifier2, shapeSpec, j, fWithElevation, null, nullInit, composableLambda), composer), composer, 56);
    }

    public static final Modifier2 withBorder(Modifier2 modifier2, ShapeSpec shapeSpec, long j, StrokeSpec strokeSpec, float f) {
        Modifier2 modifierCompose = ModifierRoot.EMPTY;
        // A shadow is added only for a positive pixel elevation; otherwise the empty modifier
        // leaves the chain unchanged.
        Modifier2 modifier2Then = modifier2.then(f > 0.0f ? ColorMath.shadowClip(0.0f, 0.0f, 0.0f, f, shapeSpec, 124895) : modifierCompose);
        if (strokeSpec != null) {
            modifierCompose = new StrokeModifier(strokeSpec.width, strokeSpec.brush, shapeSpec);
        }
        // The chain order is shadow, then the optional stroke, then the background fill in the
        // shape, then the shape-based drawing.
        return DrawModifiers.drawWith(Modifiers.backgroundFill(modifier2Then.then(modifierCompose), j, shapeSpec), shapeSpec);
    }

    public static final long resolveColor(long j, float f, Composer composer) {
        SurfaceTokens surfaceTokens = (SurfaceTokens) composer.consume(CacheStore.CACHE_KEY);
        boolean zBooleanValue = (Boolean) composer.consume(CacheStore.TINT_ENABLED);
        long j2 = j;
        // Tint applies only when the color equals the token surface color and tinting is enabled;
        // any other color is returned unchanged.
        if (ColorValue.sameColor(j, surfaceTokens.surfaceColor) && zBooleanValue) {
            boolean isZero = TextStyleHolder.isEqualTo(f, 0);
            long surfaceColor = surfaceTokens.surfaceColor;
            if (isZero) {
                return surfaceColor;
            }
            // The tint gets stronger as the elevation grows.
            j2 = ColorMath.blend(ColorValue.withAlpha(((((float) Math.log(f + 1)) * 4.5f) + 2.0f) / 100.0f, surfaceTokens.tintColor), surfaceColor);
        }
        return j2;
    }
}
