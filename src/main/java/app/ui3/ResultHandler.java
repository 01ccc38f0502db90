/*
 * Adapts callbacks into a one-argument result handler whose behavior depends on mode. Mode 0 runs
 * onDismiss before onSelect and allows either to be null. Modes 1 to 3 pass the result to onSelect
 * and then dismiss, so both must be non-null. Any other mode treats the argument as a Boolean:
 * only on true does it send TRUE to onSelect and then dismiss.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final int mode;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    public ResultHandler(Function0 function0, Function1 function1) {
        this.mode = 0;
        this.onDismiss = function0;
        this.onSelect = function1;
    }

    public ResultHandler(Function1 function1, Function0 function0, int mode) {
        this.mode = mode;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Both callbacks are optional here.
                if (this.onDismiss != null) {
                    this.onDismiss.invoke();
                }
                if (this.onSelect != null) {
                    this.onSelect.invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 3: {
                this.onSelect.invoke(obj);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default:
                // A null or non-Boolean argument throws here.
                if ((Boolean) obj) {
                    this.onSelect.invoke(Boolean.TRUE);
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
