package app.settings.ui;

import androidx.compose.runtime.Composer;
import app.compose.interop.ComposeInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of the provider form fields' supporting text (FieldsSection, kinds 9 to 12):
 * shows the field's error text; the text field colours it.
 */
public final class SupportingText implements Function2 {
    public final String text;
    public final int kind;

    public SupportingText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeInterop.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
