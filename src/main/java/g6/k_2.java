package g6;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8 lambda (kind 6): focus properties of a content tab, which lets no focus move up from it. */
public final class k_2 implements Function1 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((FocusProperties) properties).setUp(FocusRequester.Companion.getCancel());
        return Unit.INSTANCE;
    }
}
