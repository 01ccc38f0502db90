package app.home.ui;

/**
 * Kind 0 reports Boolean.FALSE to onResult, and any other kind reports null.
 */
public final class CallbackAdapter implements c0.F_2 {
    public final int kind;
    public final N7.k_2 onResult;

    public CallbackAdapter(int i5, N7.k_2 onResult) {
        this.kind = i5;
        this.onResult = onResult;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.onResult.e(Boolean.FALSE);
                return;
            default:
                this.onResult.e(null);
                return;
        }
    }
}
