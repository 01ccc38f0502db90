/*
 * Provides the theme to a subtree. ShowSurface publishes the color scheme, motion scheme, ripple
 * indication, shapes, text-selection colors and typography as composition locals, then composes
 * the caller's content inside them. ShowSurfaceFiltered takes no motion scheme: it reads the
 * current DEFAULT_STYLE value and forwards everything to ShowSurface. Both run as restartable
 * groups. They compute changed bits, skip when every argument is unchanged, and register a restart
 * lambda that captures their original arguments.
 */
package app.compose.ui;

import app.ui.ContentLambda;

import app.compose.interop.ComposeInterop;
import content.ContentBody;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SurfaceContent {
    /**
     * Being static, a change to the provided value recomposes the whole subtree under the
     * provider, not just its readers.
     */
    public static final StaticProvidableCompositionLocal DEFAULT_STYLE;

    static {
        kotlin.LazyKt.lazy(new ProviderFactory(29));
        // Only the id 0 factory is attached to DEFAULT_STYLE.
        ProviderFactory providerFactory = new ProviderFactory(0);
        // When no MotionScheme is provided, DEFAULT_STYLE yields MotionSpecs.INSTANCE
        // (ProviderFactory id 0).
        DEFAULT_STYLE = new StaticProvidableCompositionLocal(providerFactory);
    }

    public static final void ShowSurface(ColorScheme surfaceTokens, androidx.compose.material3.MotionScheme motionSpec, Shapes catalogFlowSource, Typography typographyStyles, ComposableLambda composableLambda, Composer composer, int i10) {
        // The group key must stay the same across compositions, and the group must close with
        // endRestartGroup below.
        composer.startRestartGroup(904511636);
        int i11;
        // Each parameter has a three-bit slot; when the caller gave no information (slot bits 0),
        // it is compared here. 4 means changed and 2 means unchanged for the first argument; the
        // next slots use 32/16, 256/128, 2048/1024 and 16384/8192.
        if ((i10 & 6) == 0) {
            i11 = (composer.changed(surfaceTokens) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if ((i10 & 48) == 0) {
            i11 |= composer.changed(motionSpec) ? 32 : 16;
        }
        if ((i10 & 384) == 0) {
            i11 |= composer.changed(catalogFlowSource) ? 256 : 128;
        }
        if ((i10 & 3072) == 0) {
            i11 |= composer.changed(typographyStyles) ? 2048 : 1024;
        }
        if ((i10 & 24576) == 0) {
            i11 |= composer.changedInstance(composableLambda) ? 16384 : 8192;
        }
        // 9363 keeps the low bit and the unchanged bit of all five slots; only 9362, all five
        // unchanged with no force bit, lets the body be skipped.
        if (composer.shouldExecute((i11 & 9363) != 9362, i11 & 1)) {
            composer.startDefaults();
            if ((i10 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            IndicationNodeFactory insetsValue = ComposeInterop.ripple();
            // The selection colors are remembered and rebuilt only when the primary color changes;
            // the background uses the primary at 0.4 alpha.
            long j = ComposeInterop.primary(surfaceTokens);
            boolean changed = composer.changed(j);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = ComposeInterop.textSelectionColors(j, ComposeInterop.copyAlpha(0.4f, j));
                composer.updateRememberedValue(rememberedValue);
            }
            TextSelectionColors colorState = (TextSelectionColors) rememberedValue;
            ProvidedValue composableProvider = ColorSchemeKt.getLocalColorScheme().provides(surfaceTokens);
            ProvidedValue composableProvider2 = DEFAULT_STYLE.provides(motionSpec);
            ProvidedValue composableProvider3 = IndicationKt.getLocalIndication().provides(insetsValue);
            ProvidedValue composableProvider4 = ShapesKt.getLocalShapes().provides(catalogFlowSource);
            ProvidedValue composableProvider5 = TextSelectionColorsKt.getLocalTextSelectionColors().provides(colorState);
            // The content lambda is remembered under a fixed key, so recomposition reuses one
            // instance instead of handing the provider a new lambda.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{composableProvider, composableProvider2, composableProvider3, composableProvider4, composableProvider5, TypographyKt.getLocalTypography().provides(typographyStyles)}, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1750539308, true, new ContentBody(3, typographyStyles, composableLambda), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart uses the incoming i10, not the computed i11, so comparisons are redone
            // on restart.
            recomposeScope.updateScope(new ComposeLambda(surfaceTokens, motionSpec, catalogFlowSource, typographyStyles, composableLambda, i10, 0));
        }
    }

    public static final void ShowSurfaceFiltered(ColorScheme surfaceTokens, Shapes catalogFlowSource, Typography typographyStyles, ComposableLambda composableLambda, Composer composer, int i10) {
        composer.startRestartGroup(-449719819);
        // Only the color scheme (4/2) and the lambda (2048/1024) are compared here; the shapes and
        // typography slots keep whatever bits the caller passed.
        int i11 = (composer.changed(surfaceTokens) ? 4 : 2) | i10 | (composer.changedInstance(composableLambda) ? 2048 : 1024);
        // 1171 keeps the low bit and the unchanged bit of all four slots; 1170 means every slot
        // unchanged with no force bit.
        if (composer.shouldExecute((i11 & 1171) != 1170, i11 & 1)) {
            composer.startDefaults();
            if ((i10 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Slot 0 is kept. Shifting left by 3 moves slots 1–3 (shapes, typography, lambda) into
            // ShowSurface's slots 2–4 (896+7168+57344 = 65408). The motion spec slot is left
            // 0, so ShowSurface compares that argument itself.
            ShowSurface(surfaceTokens, (androidx.compose.material3.MotionScheme) composer.consume(DEFAULT_STYLE), catalogFlowSource, typographyStyles, composableLambda, composer, (i11 & 14) | (i11 << 3) & 65408);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Restarts through ContentLambda with id 6 and the original i10.
            recomposeScope.updateScope(new ContentLambda(surfaceTokens, catalogFlowSource, typographyStyles, composableLambda, i10, 6));
        }
    }
}
