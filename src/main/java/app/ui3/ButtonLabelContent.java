package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import app.theme.DimensKt;
import java.util.Locale;

/**
 * When iconOnly is true, the text is drawn uppercased and is not the content description. When it
 * is false, the text serves only as the painter's description and is not drawn.
 */
public final class ButtonLabelContent implements Function3 {
    public final D0.f_2 modifier;
    public final boolean iconOnly;
    public final String text;

    public ButtonLabelContent(D0.f_2 painter, boolean z, String str) {
        this.modifier = painter;
        this.iconOnly = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        D.W buttonScope = (D.W) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Unless both skip conditions hold, the label is drawn; otherwise composer.skipToGroupEnd() is called.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(242398542);
            D0.f_2 painter = this.modifier;
            String str2 = this.text;
            boolean z = this.iconOnly;
            // The text doubles as content description only while it is not shown
            String str = z ? null : str2;
            q0.m_2 modifier = Modifier.Companion;
            c0.Z0_2 localLocalConfig = DimensKt.LocalDimens;
            Z.H_2.b(painter, str, D.Y_2.l(modifier, ((Dimens) composer.consume(localLocalConfig)).getIconSize()), 0L, composer, 0, 8);
            // The spacer with iconColor sits only between the icon and the drawn text.
            if (z) {
                D.a_2.e(composer, D.Y_2.o(modifier, ((Dimens) composer.consume(localLocalConfig)).getIconSpacing()));
            }
            composer.endReplaceGroup();
            if (z) {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps uppercasing the same on every device locale, for example for a
                // dotted i.
                String upperCase = str2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                Z.j1_2.b(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Z.k1) composer.consume(Z.l1_2.a)).n, composer, 0, 24960, 110590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
