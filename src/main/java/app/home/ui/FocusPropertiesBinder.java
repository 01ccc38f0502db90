package app.home.ui;

/**
 * One class serves several focusProperties lambdas, and kind picks the one that runs. Kind 0 and
 * any unmatched kind pass focusTarget to e.
 */
public final class FocusPropertiesBinder implements N7.k_2 {
    public final int kind;
    public final v0.x_2 focusTarget;

    public FocusPropertiesBinder(v0.x_2 callback, int i) {
        this.kind = i;
        this.focusTarget = callback;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                v0.q_2 states = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", states);
                states.e(this.focusTarget);
                return z7.B_2.a;
            case 1:
                v0.q_2 states2 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", states2);
                v0.x_2 callback = this.focusTarget;
                // Kinds 1 and 4 skip the call when focusTarget is null, leaving that property
                // untouched. Kinds 0, 2 and 3 pass it even when it is null.
                if (callback != null) {
                    states2.c(callback);
                }
                return z7.B_2.a;
            case 2:
                v0.q_2 states3 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", states3);
                states3.c(this.focusTarget);
                // Kind 2 sets c from focusTarget first, then sets e to the fixed v0.x_2.c value.
                states3.e(v0.x_2.c);
                return z7.B_2.a;
            case 3:
                v0.q_2 states4 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", states4);
                states4.c(this.focusTarget);
                return z7.B_2.a;
            case 4:
                v0.q_2 states5 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", states5);
                v0.x_2 callback2 = this.focusTarget;
                if (callback2 != null) {
                    states5.e(callback2);
                }
                return z7.B_2.a;
            default:
                v0.q_2 states6 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", states6);
                states6.e(this.focusTarget);
                return z7.B_2.a;
        }
    }
}
