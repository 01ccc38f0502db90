package K;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8 lambda group of three-argument callbacks, chosen by kind. Kind 3 is the player screen's
 * default track-change callback, which does nothing.
 */
public final class c_2 implements Function3 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}
