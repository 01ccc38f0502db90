/*
 * One WorkManager constraint controller whose checked requirement, violation test and returned
 * limit all depend on mode. isConstrained says whether a work spec asks for the requirement, and
 * isViolated tests a tracker value against it. getLimit returns the value set in the constructor,
 * which ConstraintFlowEmitter places in ConstraintsNotMet.
 */
package app.work.constraints;

import android.os.Build;

import androidx.work.NetworkType;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

/**
 * Controller whose checked constraint and returned code are chosen by {@code mode}.
 */
public final class ModeConstraintController extends ConstraintController {
    /**
     * 0 is charging, 1 battery not low, 2 connected network, 3 unmetered network, and any other
     * value storage not low.
     */
    public final int mode;

    public final int limit;

    public ModeConstraintController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker, int mode) {
        super(tracker);
        this.mode = mode;
        // Modes 2 and 3 get 7, and mode 4 gets 9. Every other mode, including 0 and 1, gets 6 from
        // this constructor.
        switch (mode) {
            case 2:
                limit = 7;
                break;
            case 3:
                limit = 7;
                break;
            case 4:
                limit = 9;
                break;
            default:
                limit = 6;
        }
    }

    public ModeConstraintController(androidx.work.impl.constraints.trackers.BatteryChargingTracker tracker) {
        super(tracker);
        // This constructor fixes mode 1 with limit 5, whereas mode 1 passed to the other
        // constructor gets 6.
        this.mode = 1;
        limit = 5;
    }

    @Override
    public final int getLimit() {
        // Every branch returns the same field.
        switch (mode) {
            case 0: return limit;
            case 1: return limit;
            case 2: return limit;
            case 3: return limit;
            default: return limit;
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        switch (mode) {
            case 0: return workSpec.constraints.requiresCharging();
            case 1: return workSpec.constraints.requiresBatteryNotLow();
            case 2: return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: {
                NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED also counts from SDK 30 on. Below that, only UNMETERED
                // does.
                return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default: return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isViolated(Object value) {
        switch (mode) {
            // Modes 0, 1 and the default expect a Boolean, where true means the requirement holds.
            // A null value throws on unboxing.
            case 0: return !(Boolean) value;
            case 1: return !(Boolean) value;

            case 2: {
                androidx.work.impl.constraints.NetworkState networkState = (androidx.work.impl.constraints.NetworkState) value;
                Intrinsics.checkNotNullParameter(networkState, "value");
                // Before SDK 26 only isConnected decides. From 26 a false isValidated also counts as violated.
                return Build.VERSION.SDK_INT >= 26 ? !networkState.isConnected() || !networkState.isValidated() : !networkState.isConnected();
            }

            case 3: {
                androidx.work.impl.constraints.NetworkState networkState = (androidx.work.impl.constraints.NetworkState) value;
                Intrinsics.checkNotNullParameter(networkState, "value");
                // Violated when isConnected is false or isMetered is true, on every SDK.
                return !networkState.isConnected() || networkState.isMetered();
            }

            default: return !(Boolean) value;
        }
    }
}
