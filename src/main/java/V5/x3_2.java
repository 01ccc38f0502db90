package V5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of the filter row's option actions: kind 15 (the first option) turns the filter
 * off, kind 16 (the second option) turns it on.
 */
public final class x3_2 implements Function0 {
    public final int kind;
    public final Function1 onToggle;

    public x3_2(int kind, Function1 onToggle) {
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 15:
                onToggle.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                onToggle.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
