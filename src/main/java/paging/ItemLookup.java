package paging;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an item index to a value. Kind 0 applies the wrapped function to the loaded item
 * (NullMarker when the item isn't loaded); any other kind falls back to a PlaceholderKey.
 */
public final class ItemLookup extends Lambda implements Function1 {
    public final int kind;
    public final Function1 next;
    public final LazyPagingItems source;

    public ItemLookup(Function1 function1, LazyPagingItems pagingController, int kind) {
        super(1);
        this.kind = kind;
        this.next = function1;
        this.source = pagingController;
    }

    /**
     * Neither kind records an access the way getItem does. Kind 0 returns null when no function is
     * set, so callers can tell that apart from NullMarker, which means the item isn't loaded.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                Function1 function1 = this.next;
                if (function1 == null) {
                    return null;
                }
                Object item = this.source.peek(intValue);
                return item == null ? NullMarker.INSTANCE : function1.invoke(item);
            }
            // This branch never returns null. A missing function or an unloaded item gives
            // PlaceholderKey(index), e.g. PlaceholderKey(7) for index 7.
            default: {
                int index = ((Number) obj).intValue();
                Function1 keyFunction = this.next;
                if (keyFunction == null) {
                    return new PlaceholderKey(index);
                }
                Object item = this.source.peek(index);
                return item == null ? new PlaceholderKey(index) : keyFunction.invoke(item);
            }
        }
    }
}
