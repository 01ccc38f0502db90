/*
 * Combines five inputs into a finished FavoritesUiState: a Pair of the full item list and the
 * channel-number map, the ContentFilter, the syncing flag, the error and the show-channel-numbers
 * flag. The filter's ordinal picks the items. Ordinal 0 keeps the whole list, while 1, 2 and 3
 * keep the CategoryEntity items whose contentType is "live", "movie" or "series". Each invoke
 * builds a new instance, fills its fields from the arguments and runs the body once; the body
 * never suspends and always sets isLoading false.
 */
package app.favorites2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import app.favorites.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function6;

public final class FilterFavoritesSuspend extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Passed on to each instance that invoke creates.
     */
    public final FavoritesViewModel repository;
    /**
     * This field and the four below are filled only by invoke and read only by invokeSuspend.
     */
    public Pair state;
    public ContentFilter filter;
    public boolean isSyncing;
    public String error;
    public boolean showChannelNumbers;

    public FilterFavoritesSuspend(FavoritesViewModel favoritesViewModel, Continuation continuation) {
        super(6, continuation);
        this.repository = favoritesViewModel;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        FilterFavoritesSuspend suspend = new FilterFavoritesSuspend(this.repository, (Continuation) obj6);
        suspend.state = (Pair) obj1;
        suspend.filter = (ContentFilter) obj2;
        // These casts unbox, so a null for either flag throws NullPointerException; error may be
        // null.
        suspend.isSyncing = (Boolean) obj3;
        suspend.error = (String) obj4;
        suspend.showChannelNumbers = (Boolean) obj5;
        return suspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair credentialPair = this.state;
        ContentFilter contentFilter = this.filter;
        boolean isSyncing = this.isSyncing;
        String error = this.error;
        boolean showChannelNumbers = this.showChannelNumbers;
        List allItems = (List) credentialPair.getFirst();
        Map map = (Map) credentialPair.getSecond();
        // The branches depend on the declaration order in ContentFilter, so reordering its
        // constants changes which items each filter shows.
        int index = contentFilter.ordinal();
        List filtered;
        if (index != 0) {
            ArrayList result;
            Iterator iterator;
            Object item;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // Any ordinal above 3 throws here.
                        throw new NoWhenBranchMatchedException();
                    }

                    // Example: contentTypes [live, series, movie, series] with ordinal 3 give the
                    // two series items in their original order.
                    result = new ArrayList();
                    iterator = allItems.iterator();

                    while (iterator.hasNext()) {
                        item = iterator.next();
                        // areEqual accepts a null contentType, which never matches, so such items
                        // are left out.
                        if (Intrinsics.areEqual(((CategoryEntity) item).contentType, "series")) {
                            result.add(item);
                        }
                    }
                } else {
                    result = new ArrayList();
                    iterator = allItems.iterator();

                    while (iterator.hasNext()) {
                        item = iterator.next();
                        if (Intrinsics.areEqual(((CategoryEntity) item).contentType, "movie")) {
                            result.add(item);
                        }
                    }
                }
            } else {
                result = new ArrayList();
                iterator = allItems.iterator();

                while (iterator.hasNext()) {
                    item = iterator.next();
                    if (Intrinsics.areEqual(((CategoryEntity) item).contentType, "live")) {
                        result.add(item);
                    }
                }
            }
            filtered = result;
        } else {
            // No copy is made, so allItems and filteredItems refer to the same list.
            filtered = allItems;
        }

        return new FavoritesUiState(false, isSyncing, allItems, filtered, contentFilter, showChannelNumbers, map, error);
    }
}
