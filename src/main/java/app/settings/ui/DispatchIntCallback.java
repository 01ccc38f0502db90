package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dradevex.DradeVexApp;

/**
 * Turns an Integer into a background task. Kind 0 launches ApplySelectedValue and any other kind
 * launches ApplySelectedOption.
 */
public final class DispatchIntCallback implements Function1 {
    public final int kind;
    public final DradeVexApp app;
    public final g9.B_2 scope;

    public DispatchIntCallback(g9.B_2 coroutineScope, DradeVexApp dradeVexApp, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.app = dradeVexApp;
    }

    @Override
    public final Object e(Object obj) {
        int kind = this.kind;
        // Unboxing a null argument throws NullPointerException.
        int value = (Integer) obj;
        switch (kind) {
            case 0: {
                ApplySelectedValue task = new ApplySelectedValue(this.app, value, null);
                // Launch returns at once, so the callback never waits for the task.
                g9.D_2.A(this.scope, null, null, task, 3);
                return Unit.INSTANCE;
            }
            default: {
                ApplySelectedOption task2 = new ApplySelectedOption(this.app, value, null);
                g9.D_2.A(this.scope, null, null, task2, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
