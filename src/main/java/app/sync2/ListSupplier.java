package app.sync2;

import app.functions.ArraysKt;
import app.functions.CollectionsKt2;
import app.functions.EmptyCollections;
import app.ui.composables.ItemContent;

import app.lambdas.Function0;

import java.util.ArrayList;

/**
 * Kind 0 renders the first item. Every other kind returns the list trimmed of empty edge entries.
 */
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
                return ((ItemContent) this.items.get(0)).render();
            default:
                ArrayList arrayList = this.items;
                if (arrayList.isEmpty()) {
                    return EmptyCollections.INSTANCE;
                }
                int end;
                // Drop a leading and a trailing empty entry.
                int start = (((CharSequence) CollectionsKt2.first(arrayList)).length() == 0 && arrayList.size() > 1) ? 1 : 0;
                if (((CharSequence) CollectionsKt2.last(arrayList)).length() == 0) {
                    end = ArraysKt.lastIndex(arrayList);
                } else {
                    end = 1 + ArraysKt.lastIndex(arrayList);
                }
                // subList is a view backed by items, so later changes to items show through.
                return arrayList.subList(start, end);
        }
    }
}
