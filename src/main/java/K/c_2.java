package K;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8 lambda group of three-argument callbacks, chosen by kind. Kind 3 is the player screen's
 * default remote-button action (button, press type, key code), which handles nothing.
 */
public final class c_2 implements Function3 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 3:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
