/*
 * Adapts a one-argument callback into a no-argument one by binding a fixed WatchProgress, for
 * places that expect a Function0.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.watchprogress.WatchProgress;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final WatchProgress target;

    public DeferredInvoker(Function1 modifier, WatchProgress onItemSelected, int i5) {
        this.kind = i5;
        this.onSelect = modifier;
        this.target = onItemSelected;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call with the same target, so the kind value does not change
        // what happens.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.target);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.target);
                return Unit.INSTANCE;
        }
    }
}
