/*
 * Supplies thirteen shared content lambdas that Compose calls with a scope, a Composer and a
 * change mask, each drawing one text resource through ComposeInterop.text. The index chosen at
 * construction picks the case in invoke: indices 0 to 11 have their own cases, and every other
 * value, including 12, takes the default. Each case follows the same order: cast scope and
 * composer, check the receiver for null, then either skip the group or look up the string and draw
 * it. Only index 6 also reads the color scheme, typography and Dimens from composition locals to
 * style and pad its text.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;

// Each instance renders one fixed string resource as button or list item content
public final class ButtonLambda implements Function3 {
    /**
     * Shared instances without mutable state. invoke reads only index, so one instance can be
     * handed to any number of call sites.
     */
    public static final ButtonLambda BUTTON_LABEL_530 = new ButtonLambda(0);
    /**
     * Index 1 uses the same resource id as indices 4, 8, 10 and 11. They differ only in the
     * receiver name given to checkNotNullParameter.
     */
    public static final ButtonLambda BUTTON_LABEL_075 = new ButtonLambda(1);
    public static final ButtonLambda BUTTON_LABEL_532 = new ButtonLambda(2);
    public static final ButtonLambda BUTTON_LABEL_520 = new ButtonLambda(3);
    public static final ButtonLambda SECOND_BUTTON_LABEL_075 = new ButtonLambda(4);
    public static final ButtonLambda TEXT_BUTTON_LABEL_521 = new ButtonLambda(5);
    /**
     * The only instance that styles its text, passing a color, a body text style and padding taken
     * from the Dimens section spacing.
     */
    public static final ButtonLambda ITEM_HEADER_070 = new ButtonLambda(6);
    public static final ButtonLambda BUTTON_LABEL_117 = new ButtonLambda(7);
    public static final ButtonLambda TEXT_BUTTON_LABEL_075 = new ButtonLambda(8);
    public static final ButtonLambda TEXT_BUTTON_LABEL_616 = new ButtonLambda(9);
    public static final ButtonLambda SECOND_TEXT_BUTTON_LABEL_075 = new ButtonLambda(10);
    public static final ButtonLambda THIRD_TEXT_BUTTON_LABEL_075 = new ButtonLambda(11);
    /**
     * Index 12 has no case of its own and is served by the default branch.
     */
    public static final ButtonLambda BUTTON_LABEL_081 = new ButtonLambda(12);
    /**
     * Chooses the case in invoke. It is fixed at construction and never changes.
     */
    public final int index;

    /**
     * Any int is accepted. A value outside 0 to 11, such as 40 or -1, draws exactly what
     * BUTTON_LABEL_081 draws.
     */
    public ButtonLambda(int index) {
        this.index = index;
    }

    /**
     * Arguments arrive untyped from Function3. bits must be a non-null Number, otherwise the cast
     * or unboxing throws before anything is drawn.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object bits) {
        // Shared across cases. Cases 1, 5 and 9 pass the looked-up string straight to text without
        // storing it here.
        String text;
        // Every case casts scope and composer. A wrong scope type throws ClassCastException. Index
        // 6 expects androidx.compose.foundation.lazy.LazyItemScope, and every other index expects androidx.compose.foundation.layout.RowScope.
        switch (this.index) {
            case 0: {
                // A null scope passes the cast and is caught by the checkNotNullParameter call
                // after the composer cast, which throws with the receiver name.
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // When bits & 17 equals 16 and comp.getSkipping() is true, comp.skipToGroupEnd() runs and nothing is
                // drawn. For example, bits 16 or 48 can skip, while 17 or 0 always draw.
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // The lookup runs only on the drawing path, so a skipped group reads no
                    // resource.
                    text = StringResources_androidKt.stringResource(2131755530, comp, 0);
                    // Apart from the text and comp, every argument is zero, null or false. Index
                    // 6, by contrast, also passes a modifier, a color and a style.
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                // Every case returns the same Unit.INSTANCE value, whether or not it drew.
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // Lookup and drawing are nested in one call here, giving the same output as
                    // storing the string in text first.
                    ComposeInterop.text(StringResources_androidKt.stringResource(2131755075, comp, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755532, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755520, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Index 4 repeats index 1 exactly: same resource id, same receiver name and same
                // defaults.
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755075, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                // Cases 5 and 8 to 11 check the receiver as $this$TextButton, so a null scope's
                // error names TextButton instead of Button.
                Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposeInterop.text(StringResources_androidKt.stringResource(2131755521, comp, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope Item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                Composer comp = (Composer) composer;
                // The error name here is $this$item, matching the LazyItemScope receiver.
                Intrinsics.checkNotNullParameter(Item, "$this$item");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755070, comp, 0);
                    // Color and text style come from composition locals read through comp, so a
                    // theme change above this item changes what is drawn.
                    long color = ComposeInterop.onSurfaceVariant((ColorScheme) comp.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextStyle textStyle = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // The modifier is Modifier.Companion padded with the Dimens section spacing as
                    // the second of four float values, the others 0. The color and textStyle
                    // replace the zero and null used by the other cases.
                    ComposeInterop.text(text, ComposeInterop.padding(Modifier.Companion, 0.0f, ((Dimens) comp.consume(DimensKt.LocalDimens)).getSectionSpacing(), 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, comp, 0, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755117, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755075, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    ComposeInterop.text(StringResources_androidKt.stringResource(2131755616, comp, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755075, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    text = StringResources_androidKt.stringResource(2131755075, comp, 0);
                    // Indices 10 and 11 draw the same resource with the same receiver name as
                    // index 8, so the three instances render identically.
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for index 12 and any other value not matched above.
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                Composer comp = (Composer) composer;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((((Number) bits).intValue() & 17) == 16 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // Every unmatched index shows this string.
                    text = StringResources_androidKt.stringResource(2131755081, comp, 0);
                    ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
