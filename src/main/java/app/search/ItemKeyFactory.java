package app.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key lambda of a lazy list built from a list of items: the key of the item at an index is
 * keySource applied to that item. Kind 1 keys a series' episode row, kind 3 the stream manager's
 * credential rows.
 */
public final class ItemKeyFactory implements Function1 {
    public final int kind;
    public final Function1 keySource;
    public final List items;

    public ItemKeyFactory(int kind, Function1 keySource, List items) {
        this.kind = kind;
        this.keySource = keySource;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Unboxing throws for a null index, as the list's own index lambdas do.
        return this.keySource.invoke(this.items.get(((Number) index).intValue()));
    }
}
