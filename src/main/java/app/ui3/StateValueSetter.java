/*
 * Stores a fixed long into a MutableState when invoked and returns Unit. kind picks one of two
 * branches, and both perform the same write.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueSetter implements Function0 {
    public final long value;
    public final MutableState state;
    public final int kind;

    public StateValueSetter(long j, MutableState mutableState, int i) {
        this.kind = i;
        this.value = j;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = state;
        long j = value;
        // Whatever kind is, 0 or not, state ends up holding value boxed as a Long. For example,
        // value 30 makes state read 30L.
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
