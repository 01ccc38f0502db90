package app.navigation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowHolder {

    public final MutableStateFlow stateFlow;

    public boolean enabled;

    public final j9.Y_2 readOnlyFlow;
    /**
     * Neither flow field is reassigned after construction.
     */
    public FlowHolder() {
        super();
        this.stateFlow = j9.d0_2.c(null);
        this.enabled = true;
        this.readOnlyFlow = new j9.Y_2(this.stateFlow);
    }
}
