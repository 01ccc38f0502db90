/*
 * Applies one of four state updates when called with no arguments, using three MutableStates whose
 * roles change by variant. Variant 0 tallies the condition into one of two counters, variant 1
 * resets a flag and a value and cancels a pending Job, variant 2 copies the condition only when a
 * Snapshot is non-empty, and any other variant copies it and sets the third state to true.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cleanup.Snapshot;

import app.settings.ui.RecordingSettings;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Job;

import java.util.List;

public final class VisibilityAction implements Function0 {
    public final int variant;
    /**
     * Only variant 0 uses these as their names say; elsewhere trueCount holds a nullable value, a
     * Snapshot or a Boolean, and falseCount a Job or a Boolean.
     */
    public final MutableState condition;
    public final MutableState trueCount;
    public final MutableState falseCount;

    public VisibilityAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        this.variant = variant;
        this.condition = mutableState;
        this.trueCount = mutableState2;
        this.falseCount = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.falseCount;
        MutableState mutableState2 = this.trueCount;
        MutableState mutableState3 = this.condition;
        switch (this.variant) {
            case 0:
                // With condition true and trueCount 2, trueCount becomes 3 and falseCount stays as
                // it was.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                    return unit;
                }
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 1:
                // Both states are cleared before the cancel. A null Job is allowed and
                // skipped.
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                Job providerUpdate = (Job) mutableState.getValue();
                if (providerUpdate != null) {
                    providerUpdate.cancel(null);
                }
                return unit;
            case 2:
                // An empty Snapshot leaves every state unchanged.
                if (!((Snapshot) mutableState2.getValue()).isEmpty()) {
                    Object value = mutableState3.getValue();
                    ((Boolean) value).getClass();
                    mutableState.setValue(value);
                    return unit;
                }
                return unit;
            default:
                Boolean value2 = (Boolean) mutableState3.getValue();
                value2.getClass();
                List list = RecordingSettings.dayOptions;
                mutableState2.setValue(value2);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
