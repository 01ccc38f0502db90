package app.work.constraints;

import android.os.Build;

import O7.k_2;

import Z3.q_2;

import app.core.n_2;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // The prefixed tag is built but not kept.
        k_2.d("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", q_2.e("NetworkNotRoamingCtrlr"));
    }

    public final int limit;

    public NetworkNotRoamingController(g4.f_2 tracker) {
        super(tracker);
        k_2.e("tracker", tracker);
        limit = 7;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isConstrained(n_2 workSpec) {
        // Applies only to specs whose j.a equals 4.
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isViolated(Object value) {
        e4.d_2 networkState = (e4.d_2) value;
        k_2.e("value", networkState);
        // Before SDK 24 only field a decides. From 24 a false d also counts as violated.
        if (Build.VERSION.SDK_INT < 24) {
            q_2.c().getClass();
            return !networkState.a;
        }
        return !networkState.a || !networkState.d;
    }
}
