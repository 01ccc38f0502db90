package app.home.ui;

import app.watchprogress.WatchProgress;

/**
 * Calls onSelect with target each time it runs, with no once-only guard. Both kind branches behave
 * the same.
 */
public final class DeferredInvoker implements N7.a_2 {
    public final int kind;
    public final N7.k_2 onSelect;
    public final WatchProgress target;

    public DeferredInvoker(N7.k_2 modifier, WatchProgress onItemSelected, int i5) {
        this.kind = i5;
        this.onSelect = modifier;
        this.target = onItemSelected;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onSelect.e(this.target);
                return z7.B_2.a;
            default:
                this.onSelect.e(this.target);
                return z7.B_2.a;
        }
    }
}
