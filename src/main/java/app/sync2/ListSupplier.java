/*
 * Supplies a value on demand from a held list. Kind 0 renders the first ItemContent. Every other
 * kind returns the strings with at most one empty leading entry and one empty trailing entry
 * removed.
 */
package app.sync2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui.composables.ItemContent;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Needs at least one element, because get(0) on an empty list throws.
                return ((ItemContent) this.items.get(0)).render();
            default:
                ArrayList arrayList = this.items;
                if (arrayList.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                int end;
                // Drop a leading and a trailing empty entry.
                int start = (((CharSequence) CollectionsKt.first(arrayList)).length() == 0 && arrayList.size() > 1) ? 1 : 0;
                // A lone empty entry keeps start at 0, so start never passes end. For [""] this
                // gives start 0 and end 0, an empty view. For ["", "a", ""] it gives start 1 and
                // end 2, which is ["a"].
                if (((CharSequence) CollectionsKt.last(arrayList)).length() == 0) {
                    end = CollectionsKt.lastIndex(arrayList);
                } else {
                    end = 1 + CollectionsKt.lastIndex(arrayList);
                }
                // subList returns a view backed by items, so later changes to items show through
                // it.
                return arrayList.subList(start, end);
        }
    }
}
