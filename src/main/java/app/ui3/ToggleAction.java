package app.ui3;

/**
 * Kind 0 submits text. Kind 1 and every other value run the same state sequence.
 */
public final class ToggleAction implements N7.a_2 {
    public final int kind;
    public final N7.k_2 onSubmit;
    public final N7.a_2 action;
    public final c0.V_2 state;

    public ToggleAction(N7.k_2 onSubmit, N7.a_2 action, c0.V_2 state, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Submit the trimmed text only when it is not blank
                String text = c9.n_2.h1((String) this.state.getValue()).toString();
                if (!c9.n_2.I0(text)) {
                    onSubmit.e(text);
                    this.action.a();
                }
                return z7.B_2.a;
            }
            case 1: {
                // state becomes true before action runs, and onSubmit always receives false first.
                // state returns to false only when action returns false. A null result fails on
                // unboxing.
                Boolean b = Boolean.TRUE;
                c0.V_2 state = this.state;
                state.setValue(b);
                Boolean b1 = Boolean.FALSE;
                onSubmit.e(b1);
                if (!(Boolean) this.action.a()) {
                    state.setValue(b1);
                }
                return z7.B_2.a;
            }
            default: {
                Boolean b = Boolean.TRUE;
                c0.V_2 state = this.state;
                state.setValue(b);
                Boolean b1 = Boolean.FALSE;
                onSubmit.e(b1);
                if (!(Boolean) this.action.a()) {
                    state.setValue(b1);
                }
                return z7.B_2.a;
            }
        }
    }
}
