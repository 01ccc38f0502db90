package app.ui;

import androidx.compose.runtime.Composer;
import Z.j1_2;
import androidx.compose.material3.Typography;
import Z.l1_2;
import androidx.compose.material3.ColorScheme;
import Z.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MigrateProviderContent implements Function2 {
    public static final MigrateProviderContent INSTANCE = new MigrateProviderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Two-argument content checks mask 3 rather than 17. Flags 2 may skip, while flags 3 or 0
        // never do.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.text.TextStyle textStyle = ((k1) composer.consume(l1_2.a)).g;
        j1_2.b("Migrate Provider", null, ((s_2) composer.consume(t_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
        return Unit.INSTANCE;
    }
}
