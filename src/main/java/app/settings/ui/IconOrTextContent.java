/*
 * Draws a button's content as either a circular progress indicator or a text label, chosen by the
 * useIcon flag set at construction. invoke receives the button scope, a Composer and the changed
 * flags as an Integer, and always returns Unit.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;

public final class IconOrTextContent implements Function3 {
    public final boolean useIcon;

    public IconOrTextContent(boolean useIcon) {
        this.useIcon = useIcon;
    }

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object composer2) {
        Modifier modifierPadding;
        Composer composer4 = (Composer) composer;
        int changed = ((Number) composer2).intValue();
        // 17 masks bits 0 and 4. The body is skipped only when that pair reads exactly 16 and getSkipping()
        // returns true.
        if ((changed & 17) != 16 || !composer4.getSkipping()) {
            if (this.useIcon) {
                // Each branch opens its own replace group with a distinct key, so the icon and
                // text branches never share slot contents.
                composer4.startReplaceGroup(-470743963);
                // The indicator's size and the getCornerRadius value passed as its third argument
                // both come from LocalDimens. Its color comes from the current color scheme, so
                // all three follow whatever theme providers wrap this content.
                modifierPadding = ComposeInterop.size(Modifier.Companion, ((Dimens) composer4.consume(DimensKt.LocalDimens)).getHorizontalPadding());
                ComposeInterop.circularProgressIndicator(modifierPadding, ComposeInterop.onErrorContainer((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme())), ((Dimens) composer4.consume(DimensKt.LocalDimens)).getCornerRadius(), 0L, 0, 0.0f, composer4, 0, 56);
                composer4.endReplaceGroup();
            } else {
                composer4.startReplaceGroup(-470489887);
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755081, composer4, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                composer4.endReplaceGroup();
            }
        } else {
            composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
