package app.ui3;

public final class ResultHandler implements N7.k_2 {
    public final int mode;
    public final N7.a_2 onDismiss;
    public final N7.k_2 onSelect;

    /**
     * The two-callback constructor always selects mode 0.
     */
    public ResultHandler(N7.a_2 function0, N7.k_2 function1) {
        this.mode = 0;
        this.onDismiss = function0;
        this.onSelect = function1;
    }

    public ResultHandler(N7.k_2 function1, N7.a_2 function0, int mode) {
        this.mode = mode;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object e(Object obj) {
        // Only mode 0 tolerates missing callbacks; modes 1 to 3 need both and call select before
        // dismiss.
        switch (this.mode) {
            case 0: {
                // Both callbacks are optional here.
                if (this.onDismiss != null) {
                    this.onDismiss.a();
                }
                if (this.onSelect != null) {
                    this.onSelect.e(obj);
                }
                return z7.B_2.a;
            }
            case 1:
            case 2:
            case 3: {
                this.onSelect.e(obj);
                this.onDismiss.a();
                return z7.B_2.a;
            }
            default:
                // Any other mode reads the argument as a Boolean and acts only on true; a null
                // argument throws on unboxing.
                if ((Boolean) obj) {
                    this.onSelect.e(Boolean.TRUE);
                    this.onDismiss.a();
                }
                return z7.B_2.a;
        }
    }
}
