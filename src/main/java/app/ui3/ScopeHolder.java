/*
 * Pairs a CoroutineScope, which must not be null, with a StateUpdater and a Job slot.
 */
package app.ui3;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import app.ui.StateUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeHolder {
    /**
     * job is the only non-final field, and the constructor never sets it, so it starts as null.
     */
    public Job job;
    public final StateUpdater listener;
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope, StateUpdater listener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.listener = listener;
    }
}
