/*
 * Builds the body of a lazy list. When invoked with a LazyListScope, it emits one item per entry
 * in items. Each item gets a key from ItemKeyFunction, a content type from ItemIndexFunction and a
 * GuideChannelRowContent composable. All 24 fields are captured once at construction and passed
 * unchanged to that row content, so every row shares the same rowStates map, focus requesters,
 * callbacks and MutableStates.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.http.plugins.ConfigAction;
import app.keys.ItemKeyFunction;
import app.theme.Dimens;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final List items;
    /**
     * A snapshot map shared by every row, so a change made through it is seen by any row that
     * reads it.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap rowStates;
    public final boolean isSelected;
    public final FocusRequester navController;
    public final boolean hasPrograms;
    public final List programs;
    public final Dimens rowStyle;
    public final List searchTerms;
    public final Function1 onLongClick;
    public final Integer selectedIndex;
    public final String selectedChannelId;
    public final boolean hasHeader;
    public final FocusRequester navTarget;
    public final Function1 onRowClick;
    public final String prefix;
    public final String suffix;
    public final CursorQueryFunction cursorQuery;
    public final Function0 onDismiss;
    public final Function1 onFocus;
    public final Function2 onCreate;
    public final Function2 onAction;
    public final FocusRequester nav;
    public final MutableState background;
    public final MutableState valueState;

    public LazyListContent(List list, androidx.compose.runtime.snapshots.SnapshotStateMap s_2Var, boolean z, FocusRequester navController, boolean z2, List list2, Dimens rowStyle, List list3, Function1 function1, Integer num, String str, boolean z3, FocusRequester navController2, Function1 function12, String str2, String str3, CursorQueryFunction cursorQueryFunction, Function0 function0, Function1 function13, Function2 function2, Function2 function22, FocusRequester navController3, MutableState mutableState, MutableState mutableState2) {
        this.items = list;
        this.rowStates = s_2Var;
        this.isSelected = z;
        this.navController = navController;
        this.hasPrograms = z2;
        this.programs = list2;
        this.rowStyle = rowStyle;
        this.searchTerms = list3;
        this.onLongClick = function1;
        this.selectedIndex = num;
        this.selectedChannelId = str;
        this.hasHeader = z3;
        this.navTarget = navController2;
        this.onRowClick = function12;
        this.prefix = str2;
        this.suffix = str3;
        this.cursorQuery = cursorQueryFunction;
        this.onDismiss = function0;
        this.onFocus = function13;
        this.onCreate = function2;
        this.onAction = function22;
        this.nav = navController3;
        this.background = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the LazyListScope the list passes in. Invoking with anything else fails
        // at this cast.
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ConfigAction keyOf = new ConfigAction(15);
        List items = this.items;
        // The count is read once here, so the number of rows is fixed for this run of the builder.
        // A changed list takes effect only when the builder runs again.
        int size = items.size();
        // Keys come from an ItemKeyFunction built over ConfigAction(15) and the same list.
        // Compose's lazy lists reject duplicate keys, so the keys it yields must be unique across
        // items.
        ItemKeyFunction key = new ItemKeyFunction(11, keyOf, items);
        ItemIndexFunction contentType = new ItemIndexFunction(4, items);
        // items is passed twice, as the row source and again later in the argument list, so both
        // parameters refer to the same list. The content is then wrapped in a tracked composable
        // lambda.
        GuideChannelRowContent content = new GuideChannelRowContent(items, this.rowStates, this.isSelected, this.navController, this.hasPrograms, this.programs, this.rowStyle, this.searchTerms, this.onLongClick, this.selectedIndex, this.selectedChannelId, this.hasHeader, this.navTarget, items, this.onRowClick, this.prefix, this.suffix, this.cursorQuery, this.onDismiss, this.onFocus, this.onCreate, this.onAction, this.nav, this.background, this.valueState);
        // One row per item, keyed and typed by the item.
        scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, content));
        return Unit.INSTANCE;
    }
}
