package app.ui3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the captured long into the captured state each time it runs. Kind 0 and every other kind
 * store the same value.
 */
public final class StateValueSetter implements Function0 {
    public final long value;
    public final c0.V_2 state;
    public final int kind;

    public StateValueSetter(long j, c0.V_2 mutableState, int i) {
        this.kind = i;
        this.value = j;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        c0.V_2 mutableState = state;
        long j = value;
        switch (kind) {
            case 0:
                List list = StreamTimeDialogs.durations;
                mutableState.setValue(j);
                return unit;
            default:
                List list2 = StreamIntervalDialog.intervalOptions;
                mutableState.setValue(j);
                return unit;
        }
    }
}
