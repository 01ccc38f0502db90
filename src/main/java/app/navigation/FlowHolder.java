/*
 * Holds a MutableStateFlow that starts at null, a read-only StateFlow view of it, and an enabled
 * flag that starts true.
 */
package app.navigation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowHolder {

    public final MutableStateFlow stateFlow;

    public boolean enabled;

    public final StateFlow readOnlyFlow;
    public FlowHolder() {
        super();
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.enabled = true;
        // Both fields wrap the same flow, so collectors of readOnlyFlow see each value set on
        // stateFlow.
        this.readOnlyFlow = FlowKt.asStateFlow(this.stateFlow);
    }
}
