/*
 * Draws the inside of a button row: an icon sized from LocalDimens and, when iconOnly is true, a
 * spacer followed by the text in upper case with the medium label style. When iconOnly is false,
 * the text serves only as the icon's content description and nothing else is drawn.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import app.theme.DimensKt;
import java.util.Locale;

public final class ButtonLabelContent implements Function3 {
    /**
     * Despite its name, this field holds the ImageVector drawn as the icon.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;
    public final boolean iconOnly;
    public final String text;

    public ButtonLabelContent(androidx.compose.ui.graphics.vector.ImageVector painter, boolean z, String str) {
        this.modifier = painter;
        this.iconOnly = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        // Example for the check below: changed 16 (bit 4 set, bit 0 clear) lets a skipping
        // composer skip the label, while 17 or 0 always draws it.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Unless both skip conditions hold, the label is drawn; otherwise composer.skipToGroupEnd() is called.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // This replace group wraps the icon and the optional spacer and must be closed by
            // endReplaceGroup before the text is emitted; the two calls have to stay paired.
            composer.startReplaceGroup(242398542);
            androidx.compose.ui.graphics.vector.ImageVector painter = this.modifier;
            String str2 = this.text;
            boolean z = this.iconOnly;
            // The text doubles as content description only while it is not shown
            String str = z ? null : str2;
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.runtime.ProvidableCompositionLocal localLocalConfig = DimensKt.LocalDimens;
            ComposeInterop.icon(painter, str, ComposeInterop.size(modifier, ((Dimens) composer.consume(localLocalConfig)).getIconSize()), 0L, composer, 0, 8);
            if (z) {
                // The spacing comes from the same LocalDimens as the icon size, and the spacer is
                // added only when text follows.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.width(modifier, ((Dimens) composer.consume(localLocalConfig)).getIconSpacing()), composer, 0);
            }
            composer.endReplaceGroup();
            if (z) {
                // Locale.ROOT keeps the upper-case result the same under every device locale, so
                // for example a Turkish locale does not turn "i" into a dotted capital.
                Locale locale = Locale.ROOT;
                String upperCase = str2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                ComposeInterop.text(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 24960, 110590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
