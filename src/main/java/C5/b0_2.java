package C5;

import androidx.compose.ui.focus.FocusRequester;
import app.compose.interop.ComposeInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of click callbacks, chosen by kind. Kind 20 moves focus to the target its
 * captured function picks; every other kind runs the captured action.
 */
public final class b0_2 implements Function0 {
    public final int kind;
    public final Function0 captured;

    public b0_2(int kind, Function0 captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20:
                ComposeInterop.requestFocus((FocusRequester) captured.invoke());
                return Unit.INSTANCE;
            default:
                captured.invoke();
                return Unit.INSTANCE;
        }
    }
}
