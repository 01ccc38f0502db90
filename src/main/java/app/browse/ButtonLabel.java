/*
 * Singleton content lambda for a Material button. Given the button's RowScope, the composer and an
 * int of change flags, it either skips or emits one text label. The label's text comes from a
 * string resource and is styled with the theme's labelLarge.
 */
package app.browse;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabel implements Function3 {
    public static final ButtonLabel INSTANCE = new ButtonLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        RowScope buttonScope = (RowScope) scope;
        Composer composerObj = (Composer) composer;
        int flagsInt = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips only when the bits masked by 0x11 equal 16, that is 0x10 set and 0x01 clear, and
        // the composer reports it may skip. Any other flag value redraws the label.
        if ((flagsInt & 0x11) == 16 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            // The style is read through LocalTypography at this point in the tree, so the label
            // follows whatever Typography an enclosing theme provides. The text is resolved by
            // numeric resource id through the composer.
            ComposeInterop.text(StringResources_androidKt.stringResource(2131755115, composerObj, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerObj.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composerObj, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
