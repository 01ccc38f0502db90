package app.list;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group: each kind is the body written at the place that builds it, over two captured
 * values.
 * 13: a lazy list's key for the item at an index when the key also takes the index
 * (itemsIndexed(list, key): key(index, list[index])); LazyListBuilder3's guide rows.
 */
public final class ItemsAdapter implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemsAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 13: {
                int index = ((Number) arg).intValue();
                return ((Function2) this.first).invoke(index, ((List) this.second).get(index));
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
