package app.ui3;

/**
 * Kinds 0 and 1 both clear the state to null, kind 2 sets TRUE, and any other kind sets FALSE.
 */
public final class ResetStateAction implements N7.a_2 {
    public final int kind;
    public final c0.V_2 state;

    public ResetStateAction(int kind, c0.V_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                state.setValue(null);
                return z7.B_2.a;
            case 1:
                state.setValue(null);
                return z7.B_2.a;
            case 2:
                state.setValue(Boolean.TRUE);
                return z7.B_2.a;
            default:
                state.setValue(Boolean.FALSE);
                return z7.B_2.a;
        }
    }
}
