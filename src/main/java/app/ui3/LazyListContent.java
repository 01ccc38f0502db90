package app.ui3;

import app.keys.KeyLambda;
import app.lists.ItemKeyLambda;
import app.style.RowStyle;

import java.util.List;

/**
 * Adds the list rows to the lazy scope. The many fields are handed unchanged to each row's
 * content.
 */
public final class LazyListContent implements N7.k_2 {
    public final List items;
    public final o0.s_2 rowStates;
    public final boolean isSelected;
    public final v0.x_2 navController;
    public final boolean hasPrograms;
    public final List programs;
    public final RowStyle rowStyle;
    public final List searchTerms;
    public final N7.k_2 onLongClick;
    public final Integer selectedIndex;
    public final String selectedChannelId;
    public final boolean hasHeader;
    public final v0.x_2 navTarget;
    public final N7.k_2 onRowClick;
    public final String prefix;
    public final String suffix;
    public final CursorQueryFunction cursorQuery;
    public final N7.a_2 onDismiss;
    public final N7.k_2 onFocus;
    public final N7.n_2 onCreate;
    public final N7.n_2 onAction;
    public final v0.x_2 nav;
    public final c0.V_2 background;
    public final c0.V_2 valueState;

    public LazyListContent(List list, o0.s_2 s_2Var, boolean z, v0.x_2 navController, boolean z2, List list2, RowStyle rowStyle, List list3, N7.k_2 function1, Integer num, String str, boolean z3, v0.x_2 navController2, N7.k_2 function12, String str2, String str3, CursorQueryFunction cursorQueryFunction, N7.a_2 function0, N7.k_2 function13, N7.n_2 function2, N7.n_2 function22, v0.x_2 navController3, c0.V_2 mutableState, c0.V_2 mutableState2) {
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
    public final Object e(Object obj) {
        F.i_2 scope = (F.i_2) obj;
        // Row key and content type are both derived per item from this same list.
        KeyLambda keyOf = new KeyLambda(15);
        List items = this.items;
        // The row count is taken once here. Key, content type and row content all index into this
        // list, so they must stay the same list.
        int size = items.size();
        ItemKeyLambda key = new ItemKeyLambda(11, keyOf, items);
        ContentTypeLambda contentType = new ContentTypeLambda(4, items);
        // The same list fills two argument positions.
        GuideRowContent content = new GuideRowContent(items, this.rowStates, this.isSelected, this.navController, this.hasPrograms, this.programs, this.rowStyle, this.searchTerms, this.onLongClick, this.selectedIndex, this.selectedChannelId, this.hasHeader, this.navTarget, items, this.onRowClick, this.prefix, this.suffix, this.cursorQuery, this.onDismiss, this.onFocus, this.onCreate, this.onAction, this.nav, this.background, this.valueState);
        // One row per item, keyed and typed by the item.
        scope.p(size, key, contentType, new k0.d_2(802480018, content, true));
        return z7.B_2.a;
    }
}
