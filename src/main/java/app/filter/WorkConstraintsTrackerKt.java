/*
 * Launches a MatchingItemsCollector for the tracker, spec and listener in a scope formed from the
 * dispatcher plus the value of D_2.d(), and returns that same value; spec is the one argument that
 * is not null-checked.
 */
package app.filter;

import O7.k_2;

import Z3.q_2;

import app.client.AppHelpers;

import b3.f_2;

import g9.D_2;
import g9.a0_2;
import g9.j0_2;

import app.core.n_2;

public abstract class WorkConstraintsTrackerKt {

    static {
        String tagWithPrefix = q_2.e("WorkConstraintsTracker");
        k_2.d("tagWithPrefix(\"WorkConstraintsTracker\")", tagWithPrefix);
    }

    public static final j0_2 trackConstraints(f_2 tracker, n_2 spec, a0_2 dispatcher, ConstraintsListener listener) {
        k_2.e("<this>", tracker);
        k_2.e("dispatcher", dispatcher);
        k_2.e("listener", listener);
        j0_2 job = D_2.d();
        D_2.A(D_2.c(AppHelpers.plusElement(dispatcher, job)), null, null, new MatchingItemsCollector(tracker, spec, listener, null), 3);
        return job;
    }
}
