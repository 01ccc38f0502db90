/*
 * Calls onSelect with the captured tab index, boxed to an Integer, each time it is invoked, and
 * returns Unit.
 */
package V;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8 lambda (kind 2): selects the tab at index. */
public final class D_2 implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 onSelect;

    public D_2(int index, int kind, Function1 onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
