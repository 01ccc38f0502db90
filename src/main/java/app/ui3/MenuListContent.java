/*
 * Item content lambdas for lazy lists and a grid, with kind choosing one of four layouts. Each
 * call gets the item scope, the item position, the composer and the change flags, and returns
 * Unit.INSTANCE. Kind 0 draws scored items with focus links taken from an index-keyed map. Kind 1
 * draws recent-search strings linked to their neighbours in a label list. Kind 2 draws search
 * result cards and creates their requesters on demand. Any other kind draws grid headers and rows.
 * The untyped fields hold different types per kind, so each branch casts them, and every field
 * must match what the chosen kind expects.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.cache.search.ScoredItem;
import app.search.SearchScreenKt;

public final class MenuListContent implements kotlin.jvm.functions.Function4 {
    public final Object centerCallback;
    public final Object firstCallback;
    public final Object keyedStates;
    public final Object lastCallback;
    public final Object labels;
    public final List items;
    /**
     * Kinds 0 and 1 have their own constructors. Kind 2 and the grid layout come only through the
     * general constructor.
     */
    public final int kind;
    public final Map pageStates;
    public final kotlin.Function onSelect;
    public final Object selectedIndex;

    /**
     * For kind 2 it expects Maps in labels and keyedStates, a String in lastCallback,
     * FocusRequesters in firstCallback and centerCallback, and a Function2 in selectedIndex. For
     * any kind other than 0, 1 or 2 it expects a FocusRequester in labels, a Set in keyedStates,
     * Function1s in firstCallback and lastCallback, a CoroutineScope in centerCallback and a State
     * holding a Set in selectedIndex.
     */
    public MenuListContent(List list, Map map, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function1 function1, Object obj6, int k) {
        this.kind = k;
        this.items = list;
        this.pageStates = map;
        this.labels = obj;
        this.keyedStates = obj2;
        this.firstCallback = obj3;
        this.lastCallback = obj4;
        this.centerCallback = obj5;
        this.onSelect = function1;
        this.selectedIndex = obj6;
    }

    /**
     * Items and labels hold strings. pageStates and keyedStates map each string to its requester,
     * and selectedIndex holds the onChange Function1.
     */
    public MenuListContent(List list, List labels, Map map, Map keyedStates, FocusRequester firstRequester, FocusRequester lastRequester, FocusRequester centerRequester, Function1 onSelect, Function1 onChange) {
        this.kind = 1;
        this.items = list;
        this.labels = labels;
        this.pageStates = map;
        this.keyedStates = keyedStates;
        this.firstCallback = firstRequester;
        this.lastCallback = lastRequester;
        this.centerCallback = centerRequester;
        this.onSelect = onSelect;
        this.selectedIndex = onChange;
    }

    /**
     * kind 0: keyedStates through onSelect hold callbacks, labels is a List, and selectedIndex is
     * a MutableState whose value is the selected position.
     */
    public MenuListContent(List list, Map map, Function0 keyedCallback, Function0 firstCallback, Function0 lastCallback, Function0 centerCallback, Function0 onSelect, List labels, MutableState selectedIndex) {
        this.kind = 0;
        this.items = list;
        this.pageStates = map;
        this.keyedStates = keyedCallback;
        this.firstCallback = firstCallback;
        this.lastCallback = lastCallback;
        this.centerCallback = centerCallback;
        this.onSelect = onSelect;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Each parameter gets two flag bits. If the caller has not decided them (bits 6 or
                // 48 are zero), they are set to 4 or 32 when the value changed and to 2 or 16 when
                // it did not.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // (flags & 147) == 146 means the scope and index are both unchanged (bits 2 and
                // 16), bit 128 is set and bit 1 is clear. Only then does the first argument let
                // the body be skipped.
                if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
                    ScoredItem scoredItem = (ScoredItem) this.items.get(iIntValue);
                    composer.startReplaceGroup(1831841530);
                    Object obj5 = this.pageStates.get(Integer.valueOf(iIntValue));
                    // pageStates is keyed by Integer position here. The checkNotNull call throws
                    // unless every drawn index already has a requester.
                    Intrinsics.checkNotNull(obj5);
                    FocusRequester itemRequester = (FocusRequester) obj5;
                    MutableState mutableState = (MutableState) this.selectedIndex;
                    // The item is selected when the MutableState holds this exact index.
                    boolean z = ((Number) mutableState.getValue()).intValue() == iIntValue;
                    composer.startReplaceGroup(-1187827917);
                    // Flags & 48 == 32 gives true at once. With flags & 112 == 16 (known
                    // unchanged), 16 ^ 48 = 32 is not above 32, so the result is false without
                    // calling changed(). With no bits set, 48 > 32, so changed(index) decides.
                    boolean z2 = ((iIntValue2 & 112) ^ 48) > 32 && composer.changed(iIntValue) || (iIntValue2 & 48) == 32;
                    Object objQ = composer.rememberedValue();
                    if (z2 || objQ == Composer.Companion.getEmpty()) {
                        objQ = new StateSetter(iIntValue, mutableState, 1);
                        composer.updateRememberedValue(objQ);
                    }
                    Function0 onItemSelected = (Function0) objQ;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1187824838);
                    // | rather than || keeps all six changed() calls running, so each slot is read
                    // on every pass.
                    boolean zF = composer.changed(scoredItem) | composer.changed((Function0) this.keyedStates) | composer.changed((Function0) this.firstCallback) | composer.changed((Function0) this.lastCallback) | composer.changed((Function0) this.centerCallback) | composer.changed((Function0) this.onSelect);
                    Object objQ2 = composer.rememberedValue();
                    if (zF || objQ2 == Composer.Companion.getEmpty()) {
                        objQ2 = new ActionDispatcher(scoredItem, (Function0) this.keyedStates, (Function0) this.firstCallback, (Function0) this.lastCallback, (Function0) this.centerCallback, (Function0) this.onSelect, 0);
                        composer.updateRememberedValue(objQ2);
                    }
                    Function0 onItemAction = (Function0) objQ2;
                    composer.endReplaceGroup();
                    // Previous and next focus targets are the requesters for index - 1 and index +
                    // 1, and null at the ends. The upper bound comes from labels, not items, e.g.
                    // a labels size of 3 gives index 2 no next target.
                    R9.d_2.a(scoredItem, itemRequester, z, onItemSelected, onItemAction, iIntValue > 0 ? (FocusRequester) this.pageStates.get(Integer.valueOf(iIntValue - 1)) : null, iIntValue < ((List) this.labels).size() - 1 ? (FocusRequester) this.pageStates.get(Integer.valueOf(iIntValue + 1)) : null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((iIntValue4 & 147) != 146, iIntValue4 & 1)) {
                    String strValue = (String) this.items.get(iIntValue3);
                    composer2.startReplaceGroup(-1158401728);
                    List list = (List) this.labels;
                    // strValue must be in labels. An index of -1 skips the first-position case and
                    // then calls list.get(-2), which throws.
                    int iIndexOf = list.indexOf(strValue);
                    // MapsKt.getValue throws NoSuchElementException when the string has no entry,
                    // so both maps need a requester for every item.
                    FocusRequester labelRequester = (FocusRequester) kotlin.collections.MapsKt.getValue(this.pageStates, strValue);
                    FocusRequester keyedRequester = (FocusRequester) kotlin.collections.MapsKt.getValue((Map) this.keyedStates, strValue);
                    // At position 0 the previous link is firstCallback. When the position equals
                    // kotlin.collections.CollectionsKt.getLastIndex(list), the next link is lastCallback. Otherwise both links come
                    // from the adjacent labels in pageStates.
                    FocusRequester previousRequester = iIndexOf == 0 ? (FocusRequester) this.firstCallback : (FocusRequester) kotlin.collections.MapsKt.getValue(this.pageStates, list.get(iIndexOf - 1));
                    // With labels [a, b, c], b links back to pageStates[a] and forward to
                    // pageStates[c], while c links forward to lastCallback.
                    FocusRequester nextRequester = iIndexOf == kotlin.collections.CollectionsKt.getLastIndex(list) ? (FocusRequester) this.lastCallback : (FocusRequester) kotlin.collections.MapsKt.getValue(this.pageStates, list.get(iIndexOf + 1));
                    Function1 onChange = (Function1) this.selectedIndex;
                    SearchScreenKt.RecentSearchRow(strValue, labelRequester, keyedRequester, previousRequester, nextRequester, (FocusRequester) this.centerCallback, (Function1) this.onSelect, onChange, null, composer2, 0, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.changed(iIntValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((iIntValue6 & 147) != 146, iIntValue6 & 1)) {
                    ScoredItem result = (ScoredItem) this.items.get(iIntValue5);
                    composer3.startReplaceGroup(570919721);
                    String strResultKey = SearchScreenKt.resultKey(result);
                    Map map = this.pageStates;
                    // Requesters are created on first use and stored in the shared pageStates map.
                    // They therefore live as long as that map does, not as long as this
                    // composition.
                    Object objQ3 = map.get(strResultKey);
                    if (objQ3 == null) {
                        objQ3 = new FocusRequester();
                        map.put(strResultKey, objQ3);
                    }
                    FocusRequester resultRequester = (FocusRequester) objQ3;
                    // Only the card whose key equals the String in lastCallback receives the
                    // centerCallback requester. All other cards get null.
                    FocusRequester centerRequester = Intrinsics.areEqual(strResultKey, (String) this.lastCallback) ? (FocusRequester) this.centerCallback : null;
                    composer3.startReplaceGroup(988263423);
                    Function1 function1 = (Function1) this.onSelect;
                    boolean zF2 = composer3.changed(function1) | composer3.changed(result);
                    Object objQ4 = composer3.rememberedValue();
                    if (zF2 || objQ4 == Composer.Companion.getEmpty()) {
                        // Rebuilt only when the Function1 or the result changes. Tag 22 selects
                        // the ClickHandler variant, which is used as a Function0.
                        objQ4 = new app.ui6.ClickHandler(22, function1, result);
                        composer3.updateRememberedValue(objQ4);
                    }
                    Function0 onResultClick = (Function0) objQ4;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(988265587);
                    Function2 function2 = (Function2) this.selectedIndex;
                    boolean zF3 = composer3.changed(function2) | composer3.changed(strResultKey);
                    Object objQ5 = composer3.rememberedValue();
                    if (zF3 || objQ5 == Composer.Companion.getEmpty()) {
                        // Binds the Function2 to this result's key, with tag 29, and is rebuilt
                        // when either one changes.
                        objQ5 = new B4.f_2(29, function2, strResultKey);
                        composer3.updateRememberedValue(objQ5);
                    }
                    Function1 onResultChange = (Function1) objQ5;
                    composer3.endReplaceGroup();
                    SearchScreenKt.SearchResultCard(result, (Map) this.labels, (Map) this.keyedStates, resultRequester, (FocusRequester) this.firstCallback, centerRequester, onResultClick, onResultChange, null, composer3, 0, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                G.k_2 gridScope = (G.k_2) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.changed(gridScope) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer4.changed(iIntValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((iIntValue8 & 147) != 146, iIntValue8 & 1)) {
                    j6.c_2 entry = (j6.c_2) this.items.get(iIntValue7);
                    composer4.startReplaceGroup(-340546710);
                    // A header uses resource 2131755271 only when its text is exactly
                    // "header_series". Any other value, "header_movies" included, falls to
                    // 2131755268.
                    if (entry instanceof j6.b_2) {
                        composer4.startReplaceGroup(-1257911099);
                        String str = ((j6.b_2) entry).a;
                        Y3.a_2.q(androidx.compose.ui.res.StringResources_androidKt.stringResource(!str.equals("header_movies") && str.equals("header_series") ? 2131755271 : 2131755268, composer4, 0), null, composer4, 0);
                        composer4.endReplaceGroup();
                    } else if (entry instanceof j6.a_2) {
                        composer4.startReplaceGroup(-340079138);
                        j6.a_2 row = (j6.a_2) entry;
                        String str2 = row.a;
                        FocusRequester rowRequester = (FocusRequester) this.pageStates.get(str2);
                        composer4.startReplaceGroup(-1257896790);
                        // When pageStates has no requester for this row key, one from B.f_2.v is
                        // remembered in this slot. It has no inputs, so it is not rebuilt when the
                        // key changes.
                        if (rowRequester == null) {
                            composer4.startReplaceGroup(-1257895860);
                            Object objQ6 = composer4.rememberedValue();
                            if (objQ6 == Composer.Companion.getEmpty()) {
                                objQ6 = B.f_2.v(composer4);
                            }
                            rowRequester = (FocusRequester) objQ6;
                            composer4.endReplaceGroup();
                        }
                        composer4.endReplaceGroup();
                        composer4.startReplaceGroup(-1257893473);
                        String rowKey = row.a;
                        // A new I.c_2 is remembered whenever the row key changes, so a reused slot
                        // never keeps the previous row's requester.
                        boolean keyChanged = composer4.changed(rowKey);
                        Object objQ7 = composer4.rememberedValue();
                        if (keyChanged || objQ7 == Composer.Companion.getEmpty()) {
                            objQ7 = new I.c_2();
                            composer4.updateRememberedValue(objQ7);
                        }
                        I.c_2 bringIntoViewRequester = (I.c_2) objQ7;
                        composer4.endReplaceGroup();
                        // A row gets labels as its selected requester only when its key is in the
                        // set held by selectedIndex. It gets FocusRequester.c only when its key is in
                        // keyedStates.
                        FocusRequester selectedRequester = ((Set) ((androidx.compose.runtime.State) this.selectedIndex).getValue()).contains(rowKey) ? (FocusRequester) this.labels : null;
                        FocusRequester keyedRequester = ((Set) this.keyedStates).contains(rowKey) ? FocusRequester.c : null;
                        Modifier rowModifier = I.d_2.a(Modifier.Companion, bringIntoViewRequester);
                        composer4.startReplaceGroup(-1257864577);
                        Function1 onRowAction = (Function1) this.lastCallback;
                        boolean zF4 = composer4.changed(onRowAction) | composer4.changedInstance(entry);
                        CoroutineScope coroutineScope = (CoroutineScope) this.centerCallback;
                        // The remembered f6.v_2 action, tag 2, is rebuilt when the row action, the
                        // entry, the coroutine scope or the I.c_2 requester changes.
                        boolean zF4All = zF4 | composer4.changedInstance(coroutineScope) | composer4.changedInstance(bringIntoViewRequester);
                        Object objQ8 = composer4.rememberedValue();
                        if (zF4All || objQ8 == Composer.Companion.getEmpty()) {
                            objQ8 = new f6.v_2(onRowAction, (j6.a_2) entry, coroutineScope, bringIntoViewRequester, 2);
                            composer4.updateRememberedValue(objQ8);
                        }
                        Function0 function0 = (Function0) objQ8;
                        composer4.endReplaceGroup();
                        composer4.startReplaceGroup(-1257845943);
                        Function1 onRowSelect = (Function1) this.onSelect;
                        boolean zF5 = composer4.changed(onRowSelect) | composer4.changedInstance(entry);
                        Object objQ9 = composer4.rememberedValue();
                        if (zF5 || objQ9 == Composer.Companion.getEmpty()) {
                            // Tag 25 selects the ClickHandler variant that binds onSelect to this
                            // row entry. It is rebuilt when either one changes.
                            objQ9 = new app.ui6.ClickHandler(25, onRowSelect, (j6.a_2) entry);
                            composer4.updateRememberedValue(objQ9);
                        }
                        Function0 function02 = (Function0) objQ9;
                        composer4.endReplaceGroup();
                        // Passes row.b together with the resolved requesters, both remembered
                        // actions and the modifier built from I.d_2.a.
                        Y3.a_2.o(row.b, rowRequester, (Function1) this.firstCallback, function0, function02, rowModifier, selectedRequester, keyedRequester, composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        // For an entry of any other type, the empty group keeps the start and end
                        // calls balanced before A8.J_2 is thrown.
                        composer4.startReplaceGroup(-1257911367);
                        composer4.endReplaceGroup();
                        throw new A8.J_2();
                    }
                    // Closes the group opened before the type check, on both the header path and
                    // the row path.
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
