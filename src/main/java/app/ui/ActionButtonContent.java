/*
 * Renders a button label as composable row content, picking the text and styling by mode. Mode 0
 * shows "Register Device" and modes 4 and above show "Not Now", both with default color and style.
 * Mode 1 shows "Resend verification email" and modes 2 and 3 show "Retry", each colored by
 * ComposeInterop.primary of the current ColorScheme and set in its bodySmall style. Each branch
 * null-checks its RowScope receiver, skips when the flag test and the composer allow, and
 * otherwise emits exactly one text call. Five shared instances cover modes 0 to 4, and
 * ComposableLambdaHolder and RegisterButtonHolder wrap them.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

import app.compose.interop.ComposeInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements Function3 {
    public static final ActionButtonContent REGISTER_DEVICE = new ActionButtonContent(0);
    public static final ActionButtonContent RESEND_VERIFICATION = new ActionButtonContent(1);
    public static final ActionButtonContent RETRY = new ActionButtonContent(2);
    public static final ActionButtonContent RETRY_ALT = new ActionButtonContent(3);
    public static final ActionButtonContent NOT_NOW = new ActionButtonContent(4);
    /**
     * Chooses the branch in invoke; any value outside 0 to 3 renders "Not Now".
     */
    public final int mode;

    public ActionButtonContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // The arguments must arrive as receiver scope, composer and flag number, in that
                // order; any other order fails with ClassCastException.
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // When the flag bits under mask 17 equal 16 and composer.getSkipping() is true, W() is
                // called and no text is emitted. For example, flags 16 may skip, while flags 17 or
                // 0 never do.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text("Register Device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Color and text style are read from the composition locals each time this branch
                // composes, so they follow the theme currently provided.
                ComposeInterop.text("Resend verification email", null, ComposeInterop.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 6, 0, 131066);
                return Unit.INSTANCE;
            case 2:
                RowScope scope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text("Retry", null, ComposeInterop.primary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer3, 6, 0, 131066);
                return Unit.INSTANCE;
            // Mode 3 renders the same "Retry" text and styling as mode 2; the two differ only as
            // separate instances, wrapped under different keys in ComposableLambdaHolder.
            case 3:
                RowScope scope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeInterop.text("Retry", null, ComposeInterop.primary((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer4, 6, 0, 131066);
                return Unit.INSTANCE;
            default:
                RowScope scope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Like mode 0, this branch passes no color or style and the same final int 262142.
                ComposeInterop.text("Not Now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}
