package app.work.constraints;

import android.os.Build;

import androidx.work.NetworkType;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // The prefixed tag is built but not kept.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public final int limit;

    public NetworkNotRoamingController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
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
        // Applies only to specs whose required network type is NOT_ROAMING.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isViolated(Object value) {
        androidx.work.impl.constraints.NetworkState networkState = (androidx.work.impl.constraints.NetworkState) value;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Before SDK 24 only isConnected decides. From 24 a false isNotRoaming also counts as violated.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().getClass();
            return !networkState.isConnected();
        }
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
