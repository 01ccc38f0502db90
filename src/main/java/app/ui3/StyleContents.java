/*
 * Acts as a composable row-content lambda that draws one localized button label. invoke takes the
 * row scope, the composer and the changed flags. It skips its group when nothing needs redrawing,
 * and otherwise picks a string resource by kind and renders it as text.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.interop.ComposeInterop;
import com.dradevex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The button bodies ButtonStyles (and ScreenLambda's entries) wrap, by kind: 0 "Save", 1 a dialog's
 * "Cancel", 2 "OK", 3 the stop-recording dialog's "Record". Each draws its label as the button row's
 * text.
 */
public final class StyleContents implements Function3 {
    public static final StyleContents primaryButton = new StyleContents(0);
    public static final StyleContents secondaryButton = new StyleContents(1);
    public static final StyleContents quaternaryButton = new StyleContents(2);
    public static final StyleContents recordButton = new StyleContents(3);

    public final int kind;

    public StyleContents(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Flags of 16 with the 1 bit clear mean the inputs are unchanged, so while the composer is
        // skipping, the group is left as is. Flags of 17 force a redraw.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 0, 1 or 2 falls through to the record label.
        int label = this.kind == 0 ? R.string.action_save : this.kind == 1 ? R.string.action_cancel : this.kind == 2 ? R.string.action_confirm : R.string.action_record;
        ComposeInterop.text(StringResources_androidKt.stringResource(label, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
