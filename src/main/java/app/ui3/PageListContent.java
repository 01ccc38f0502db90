/*
 * Fills a LazyColumn with one entry per element of items when it is invoked as the list's builder
 * block. Each entry's key comes from an ItemKeyFunction wrapped around a DispatchFunction, and its
 * content type from an ItemIndexFunction. Each entry's body is a ListItemContent that receives
 * every stored field and is wrapped as a composable lambda. invoke adds all entries in a single
 * items call and returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.sync2.DispatchFunction;
import app.keys.ItemKeyFunction;

public final class PageListContent implements Function1 {
    public final List items;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cache;
    public final boolean expanded;
    public final FocusRequester pageState;
    public final Function1 onPageClick;
    public final String title;
    public final String subtitle;
    public final String key;
    public final String label;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function2 itemContent;
    public final Function2 headerContent;
    public final FocusRequester selected;
    public final MutableState scrollOffset;

    public PageListContent(List list, androidx.compose.runtime.snapshots.SnapshotStateMap pageStateMap, boolean z, FocusRequester navController, Function1 function1, String str, String str2, String str3, String str4,
            Function0 function0, Function1 function12, Function2 function2, Function2 function22, FocusRequester navController2, MutableState mutableState) {
        this.items = list;
        this.cache = pageStateMap;
        this.expanded = z;
        this.pageState = navController;
        this.onPageClick = function1;
        this.title = str;
        this.subtitle = str2;
        this.key = str3;
        this.label = str4;
        this.onRetry = function0;
        this.onSelect = function12;
        this.itemContent = function2;
        this.headerContent = function22;
        this.selected = navController2;
        this.scrollOffset = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // The receiver must be non-null. A null receiver makes this check throw before any entry
        // is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        DispatchFunction dispatchFunction = new DispatchFunction(20, (byte) 0);
        List list = this.items;
        // The size is read once, here. Elements added to the list later appear only after this
        // block runs again. For example, three elements give lazy indices 0, 1 and 2.
        int size = list.size();
        ItemKeyFunction keyFunction = new ItemKeyFunction(16, dispatchFunction, list);
        // Fills the content-type slot, the third argument of LazyListScope.items.
        ItemIndexFunction itemIndexFunction = new ItemIndexFunction(9, list);
        String key = this.key;
        FocusRequester selected = this.selected;
        MutableState scrollOffset = this.scrollOffset;
        androidx.compose.runtime.snapshots.SnapshotStateMap cache = this.cache;
        boolean expanded = this.expanded;
        FocusRequester pageState = this.pageState;
        Function1 onPageClick = this.onPageClick;
        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        Function0 onRetry = this.onRetry;
        Function1 onSelect = this.onSelect;
        Function2 itemContent = this.itemContent;
        Function2 headerContent = this.headerContent;
        // The list goes in twice, first and seventh, and key follows subtitle instead of field
        // order. title, subtitle, key and label are all Strings, so a swap here still compiles.
        ListItemContent listItemContent =
                new ListItemContent(list, cache, expanded, pageState, onPageClick, title, list, subtitle, key, label, onRetry, onSelect, itemContent, headerContent, selected, scrollOffset);
        // The composable lambda is created with a fixed key and tracking on. Each lazy entry calls
        // it with its own index.
        lazyListScope.items(size, keyFunction, itemIndexFunction, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, listItemContent));
        return Unit.INSTANCE;
    }
}
