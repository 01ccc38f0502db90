package app.work.constraints;

import android.os.Build;

import androidx.work.NetworkType;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    static {
        // The prefixed tag is built but not kept.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public final int limit;

    public NetworkMeteredController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        limit = 7;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Applies only to specs whose required network type is METERED.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isViolated(Object value) {
        androidx.work.impl.constraints.NetworkState networkState = (androidx.work.impl.constraints.NetworkState) value;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Before SDK 26 only isConnected decides. From 26 a false isMetered also counts as violated.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().getClass();
            return !networkState.isConnected();
        }
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
