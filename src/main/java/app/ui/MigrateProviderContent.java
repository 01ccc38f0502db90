/*
 * Composes a single "Migrate Provider" title in the theme's titleLarge style and
 * ComposeInterop.onSurface color, as a two-argument lambda that takes the composer and the flag
 * number.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.interop.ComposeInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MigrateProviderContent implements Function2 {
    public static final MigrateProviderContent INSTANCE = new MigrateProviderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two flag bits are tested: flags 2 can skip when the composer is skipping,
        // while 0, 1 or 3 always compose the text.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
        ComposeInterop.text("Migrate Provider", null, ComposeInterop.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }
}
