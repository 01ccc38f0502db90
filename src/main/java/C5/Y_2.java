package C5;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 lambda (kind 9): focus properties that let the element take focus only while enabled. */
public final class Y_2 implements Function1 {
    public final int kind;
    public final boolean enabled;

    public Y_2(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(enabled);
        return Unit.INSTANCE;
    }
}
