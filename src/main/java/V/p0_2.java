package V;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of a text field's context-menu actions over its selection manager:
 * 0: whether the text toolbar is shown (select all closes the menu then);
 * 1: select all;
 * 2: autofill.
 */
public final class p0_2 implements Function0 {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public p0_2(TextFieldSelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return manager.getTextToolbarShown$foundation();
            case 1:
                manager.selectAll$foundation();
                return Unit.INSTANCE;
            default:
                manager.autofill$foundation();
                return Unit.INSTANCE;
        }
    }
}
