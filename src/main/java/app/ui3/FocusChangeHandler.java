package app.ui3;

/**
 * The variants differ only in which focus query is stored and which one gates onFocused. 0 and 1
 * use d() for both, 2 and the default use a(), and 3 stores d() but fires on a().
 */
public final class FocusChangeHandler implements N7.k_2 {
    public final int classId;
    public final N7.a_2 onFocused;
    public final c0.V_2 focusedState;

    public FocusChangeHandler(N7.a_2 onFocused, c0.V_2 focusedState, int classId) {
        this.classId = classId;
        this.onFocused = onFocused;
        this.focusedState = focusedState;
    }

    @Override
    public final Object e(Object arg) {
        // Any classId other than 0 to 3 takes the default branch.
        int classId = this.classId;
        v0.F_2 state = (v0.F_2) arg;
        switch (classId) {
            case 0: {
                O7.k_2.e("focusState", state);
                v0.G_2 focusState = (v0.G_2) state;
                Boolean focused = focusState.d();
                // The state is written before onFocused runs, so the callback sees the new value.
                this.focusedState.setValue(focused);
                if (focusState.d()) {
                    this.onFocused.a();
                }
                return z7.B_2.a;
            }
            case 1: {
                O7.k_2.e("focusState", state);
                v0.G_2 focusState = (v0.G_2) state;
                Boolean focused = focusState.d();
                this.focusedState.setValue(focused);
                if (focusState.d()) {
                    this.onFocused.a();
                }
                return z7.B_2.a;
            }
            case 2: {
                O7.k_2.e("it", state);
                v0.G_2 focusState = (v0.G_2) state;
                Boolean focused = focusState.a();
                this.focusedState.setValue(focused);
                if (focusState.a()) {
                    this.onFocused.a();
                }
                return z7.B_2.a;
            }
            case 3: {
                O7.k_2.e("state", state);
                v0.G_2 focusState = (v0.G_2) state;
                Boolean focused = focusState.d();
                this.focusedState.setValue(focused);
                // The stored value and the trigger come from different queries here, so they can
                // disagree.
                if (focusState.a()) {
                    this.onFocused.a();
                }
                return z7.B_2.a;
            }
            default: {
                O7.k_2.e("state", state);
                v0.G_2 focusState = (v0.G_2) state;
                Boolean focused = focusState.a();
                this.focusedState.setValue(focused);
                if (focusState.a()) {
                    this.onFocused.a();
                }
                return z7.B_2.a;
            }
        }
    }
}
