/*
 * One callback type shared by many controls, each bound to a mode and a single MutableState. Modes
 * 0 to 10 write a fixed value or toggle a boolean and return Unit. Mode 11 reports whether a
 * player state has streams ready, and any other mode returns a filtered list of back stack
 * entries. The state's value type must match the mode, since each branch casts it differently.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.player2.PlayerUiState;

import java.util.ArrayList;
import java.util.List;

public final class ToggleStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    /**
     * A state of the wrong type for its mode fails only when invoked, with a ClassCastException.
     */
    public ToggleStateAction(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean areEqual;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.mode) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                List list = IptvSettingsKt.intervalHours;
                // Toggles the stored Boolean, so true becomes false; a null value fails on
                // unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // Modes 4 to 10 all reset the state to null.
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                // True only when the stream list is non-empty and no stream load is running. For
                // example, three streams while a load is still running give false.
                if (!((PlayerUiState) mutableState.getValue()).streams.isEmpty() && !((PlayerUiState) mutableState.getValue()).isStreamsLoading) {
                    areEqual = true;
                    return Boolean.valueOf(areEqual);
                }
                areEqual = false;
                return Boolean.valueOf(areEqual);
            default:
                // Keeps, in order, the back stack entries whose destination's navigator is
                // "composable".
                Iterable iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (Intrinsics.areEqual(((androidx.navigation.NavBackStackEntry) obj).getDestination().getNavigatorName(), "composable")) {
                        arrayList.add(obj);
                    }
                }
                // The result is a new list, and the state itself is left unchanged.
                return arrayList;
        }
    }
}
