/*
 * Draws one text label as the content of a button row. invoke takes a RowScope receiver, the
 * Composer and an Integer of changed flags. It checks that the receiver is non-null, then either
 * skips or emits ComposeInterop.text with the stored string. The kind, fixed at construction,
 * decides which receiver name goes in the null check and whether a label style is passed. All six
 * branches use the same skip test.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-only content for six slots. Kind 0 checks a TextButton receiver name, and the rest check a
 * Button one. Kinds 1 and 4 pass a style read from composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).m with last mask 131070.
 * The others pass null with 262142, which differs only in bit 17 (131072).
 */
public final class ButtonContentComposable implements Function3 {
    /**
     * Selects the branch in invoke.
     */
    public final int kind;
    /**
     * The label text. Every branch passes it as the first argument to ComposeInterop.text.
     */
    public final String button;

    public ButtonContentComposable(String text, int kind) {
        this.kind = kind;
        this.button = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Tests bits 0 and 4 of the flags together, so it is true only when bit 4 is set and bit 0
        // is clear. For example, 16 & 0x11 = 16 allows skipping, while 17 & 0x11 = 17 and 0 & 0x11
        // = 0 force drawing.
        boolean skippable = (((Number) obj3).intValue() & 0x11) == 16;
        String text = this.button;
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                // Throws if the receiver is null. The string is only the name reported in that
                // error.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Skipping needs both the flag test and the composer's own skipping state.
                // skipToGroupEnd then keeps the previous output, and nothing below runs.
                if (skippable && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if (skippable && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // consume reads the nearest provided Typography, so this branch follows the theme
                // in effect where it is composed. Its labelLarge goes in the style slot, where the
                // other branches pass null.
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
                ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.RowScope rowScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer3 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Button");
                if (skippable && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.RowScope rowScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer4 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                if (skippable && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.layout.RowScope rowScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer5 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                if (skippable && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.text.TextStyle style2 = ((androidx.compose.material3.Typography) composer5.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
                ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer5, 0, 0, 131070);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 lands here and draws exactly like kinds 2 and 3.
            default:
                androidx.compose.foundation.layout.RowScope rowScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer6 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope6, "$this$Button");
                if (skippable && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}
