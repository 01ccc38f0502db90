package B4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group: each kind is the body written at the place that builds it, over two captured
 * values.
 * 9, 12, 19: a lazy list's key for the item at an index (items(list, key): the key of list[index]);
 * 15: the same for itemsIndexed, whose key also takes the index;
 * 29: a two-argument change callback bound to one key (the result row's change reports its key).
 */
public final class f_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 9:
            case 12:
            case 19: {
                int index = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
            case 15: {
                int index = ((Number) arg).intValue();
                return ((Function2) this.first).invoke(index, ((List) this.second).get(index));
            }
            case 29:
                return ((Function2) this.first).invoke(this.second, arg);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
