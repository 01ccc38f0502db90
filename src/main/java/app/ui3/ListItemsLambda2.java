/*
 * Renders one row of a lazy list in one of two ways picked by kind, called with an item scope, an
 * index, a Composer and a flags int. Kind 0 reads a ListItem by index and looks up its focus
 * requester in a map keyed by Integer index. It marks the row selected when the selection state
 * equals the index, and passes it, its remembered callbacks and its neighbours' focus requesters
 * to renderSelectableItem. Kind 1 reads a FavoriteRow, gets or creates its focus requester in a
 * map keyed by string, draws a StreamCard, and keeps a remembered Boolean state that decides
 * whether an action sheet is shown. The two constructors put different types into the same fields,
 * so each branch's casts only hold for instances built by the matching constructor.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ActionWrapper;
import app.ui.composables.UiHelpers;
import app.clicks.ClickWrapper;
import app.favorites.FavoriteRow;
import app.favorites2.FavoritesUiState;
import app.keys.ItemKeys;
import app.lists.ListController;
import app.theme.ThemeLocals;
import app.network2.DisplayNames;
import app.toggles.ToggleWrapper;
import app.ui.util.SelectableItemKt;
import app.ui4.ActionHelpers;

import java.util.List;
import java.util.Map;

public final class ListItemsLambda2 implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final Map stateMap;
    public final Function1 callback;
    public final Object controller;
    public final Object onAction;
    public final FocusRequester focusRequester;
    public final Object entries;
    public final Object selection;

    public ListItemsLambda2(List items, Map stateMap, Function1 callback, ListController controller, Function2 onAction, FocusRequester focusRequester, List entries, MutableState selection) {
        this.kind = 0;
        this.items = items;
        this.stateMap = stateMap;
        this.callback = callback;
        this.controller = controller;
        this.onAction = onAction;
        this.focusRequester = focusRequester;
        this.entries = entries;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return s(obj, obj2, obj3, obj4);
    }

    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i;
                // Builds the local flags. When the caller left bits 1 and 2 at zero, the composer
                // is asked about the scope and 4 (changed) or 2 (unchanged) is ORed in. Bits 4 and
                // 5 get 32 or 16 for the index in the same way.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                boolean z = true;
                // The body runs unless the masked flags equal 146 (0x80 | 0x10 | 0x02 with bit 0
                // clear), which means both scope and index are marked unchanged. In that case
                // skipToGroupEnd keeps the row's earlier output.
                if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
                    // The index must be valid for items, or get throws.
                    ListItem listItem = (ListItem) this.items.get(intValue);
                    composer.startReplaceGroup(1626977647);
                    Integer key = intValue;
                    Map stateMap = this.stateMap;
                    Object state = stateMap.get(key);
                    // stateMap must already hold a FocusRequester for every index drawn. A missing
                    // entry throws here rather than being created, unlike kind 1.
                    Intrinsics.checkNotNull(state);
                    FocusRequester itemFocus = (FocusRequester) state;
                    MutableState mutableState = (MutableState) this.selection;
                    // z stays true only when the selection state holds this exact index. For
                    // example, selection 3 marks row 3 selected and every other row not.
                    if (((Number) mutableState.getValue()).intValue() != intValue) {
                        z = false;
                    }
                    composer.startReplaceGroup(-1887173379);
                    // indexChanged is set when the index was flagged 32. It is also set when the
                    // index's flag bits are neither 16 nor 32 and the composer reports a change.
                    // Example: flag 16 gives 0x10 ^ 0x30 = 32, which is not above 32, and 16 is
                    // not 32, so the cached setter is reused. Flag 32 forces a rebuild.
                    int indexChanged = ((i & 0x70) ^ 0x30) > 32 && composer.changed(intValue) || (i & 0x30) == 32 ? 1 : 0;
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new StateSetter is built from the index and the selection state on first
                    // composition or when the index changed. Otherwise the remembered instance is
                    // reused, so the row keeps the same callback object across recompositions.
                    if (indexChanged != 0 || rememberedValue == empty) {
                        rememberedValue = new StateSetter(intValue, mutableState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1887169651);
                    boolean changed = composer.changed(listItem) | composer.changed(this.callback);
                    ListController listController = (ListController) this.controller;
                    boolean changed1 = changed | composer.changed(listController);
                    // Each changed call compares against the next stored slot, so the three
                    // changed(null) calls keep the slot order stable. The handler is rebuilt when
                    // the item, callback, controller, onAction or shared focus requester differs
                    // from the last composition.
                    boolean changed2 = changed1 | composer.changed(null) | composer.changed(null) | composer.changed(null) | composer.changed((Function2) this.onAction) | composer.changed(this.focusRequester);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        Function2 onAction = (Function2) this.onAction;
                        FocusRequester focusRequester = this.focusRequester;
                        Function1 callback = this.callback;
                        rememberedValue2 = new SortActionHandler(listItem, callback, listController, onAction, focusRequester, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // Neighbour focus requesters: index 0 gets no previous one, and the last index
                    // by entries' size gets no next one. Example: with entries of size 3, row 1
                    // gets the requesters for 0 and 2, and row 2 gets 1 and null. The bound uses
                    // entries, not items, and stateMap.get yields null for an absent key.
                    SelectableItemKt.renderSelectableItem(listItem, itemFocus, z, function0, function02,
                            intValue > 0 ? (FocusRequester) stateMap.get(Integer.valueOf(intValue - 1)) : null,
                            intValue < ((List) this.entries).size() - 1 ? (FocusRequester) stateMap.get(Integer.valueOf(intValue + 1)) : null,
                            composer, 0);
                    // Closes the group opened before the item lookup. Start and end calls must
                    // pair on every path, or the composer's group structure is corrupted.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 uses the same flag building and skip test as kind 0, with the scope typed
                // as G.k_2.
                G.k_2 itemScope = (G.k_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i;
                if ((intValue4 & 6) == 0) {
                    i = (composer2.changed(itemScope) ? 4 : 2) | intValue4;
                } else {
                    i = intValue4;
                }
                if ((intValue4 & 0x30) == 0) {
                    i |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i & 0x93) != 146, i & 1)) {
                    FavoriteRow favoriteRow = (FavoriteRow) this.items.get(intValue3);
                    composer2.startReplaceGroup(-864829964);
                    // Focus requesters here are keyed by the row's string key, not its index, and
                    // are created on first use and stored into the shared map. A row therefore
                    // keeps the same requester when it moves to another index.
                    String key = ItemKeys.getKey(favoriteRow);
                    Map map = this.stateMap;
                    Object obj5 = map.get(key);
                    if (obj5 == null) {
                        obj5 = new FocusRequester();
                        map.put(key, obj5);
                    }
                    FocusRequester itemFocus = (FocusRequester) obj5;
                    composer2.startReplaceGroup(-166443305);
                    Object obj7 = Composer.Companion.getEmpty();
                    // Only the first row builds an ActionWrapper from callback and its own focus
                    // requester and passes it to c0.r_2.j. It is rebuilt when either of those two
                    // changes.
                    if (intValue3 == 0) {
                        composer2.startReplaceGroup(-166441684);
                        Function1 callback = this.callback;
                        boolean changed2 = composer2.changed(callback) | composer2.changed(itemFocus);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed2 || rememberedValue3 == obj7) {
                            rememberedValue3 = new ActionWrapper(17, callback, itemFocus);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function03 = (Function0) rememberedValue3;
                        composer2.endReplaceGroup();
                        c0.r_2.j(function03, composer2);
                    }
                    Object obj6 = B.f_2.m(composer2, false, -166437862);
                    // The returned value is compared with the empty marker. On a match, a new
                    // Boolean state starting at false is created and stored, so each row makes it
                    // once and reuses it afterwards.
                    if (obj6 == obj7) {
                        obj6 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(obj6);
                    }
                    MutableState mutableState2 = (MutableState) obj6;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-166427952);
                    Function1 onOpen = (Function1) this.entries;
                    boolean changed3 = composer2.changed(onOpen) | composer2.changed(favoriteRow);
                    Object rememberedValue4 = composer2.rememberedValue();
                    // The open and toggle wrappers are keyed on their callback and the row, so a
                    // different row or callback yields a new wrapper.
                    if (changed3 || rememberedValue4 == obj7) {
                        rememberedValue4 = new ActionWrapper(18, onOpen, favoriteRow);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    Object obj8 = B.f_2.m(composer2, false, -166425900);
                    if (obj8 == obj7) {
                        // This ResetStateAction over the Boolean state has no keys, so it is
                        // created once per row and never rebuilt.
                        obj8 = new ResetStateAction(2, mutableState2);
                        composer2.updateRememberedValue(obj8);
                    }
                    Function0 function05 = (Function0) obj8;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-166423607);
                    Function1 onToggle = (Function1) this.controller;
                    boolean changed4 = composer2.changed(onToggle) | composer2.changed(favoriteRow);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed4 || rememberedValue5 == obj7) {
                        rememberedValue5 = new ToggleWrapper(22, onToggle, favoriteRow);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function1 = (Function1) rememberedValue5;
                    composer2.endReplaceGroup();
                    FavoritesUiState favoritesUiState = (FavoritesUiState) this.onAction;
                    boolean enabled = favoritesUiState.enabled;
                    // The card gets the row, its index, its own and the shared focus requester,
                    // the open, reset and toggle actions, and enabled and displayStyle from the UI
                    // state. The last argument ORs 0x30000 with the caller's index flag bits (i &
                    // 0x70).
                    UiHelpers.StreamCard(favoriteRow, intValue3, itemFocus, this.focusRequester, function04, function05, function1, enabled, favoritesUiState.displayStyle, null, composer2, 0x30000 | (i & 0x70));
                    composer2.startReplaceGroup(-166415282);
                    // The action sheet is only composed while the Boolean state is true.
                    if ((Boolean) mutableState2.getValue()) {
                        List list = (List) composer2.consume(ThemeLocals.LocalHiddenParts);
                        boolean isLive = Intrinsics.areEqual(favoriteRow.category, "live");
                        String name = favoriteRow.name;
                        // For rows whose category equals "live", the parts listed in
                        // LocalHiddenParts are stripped from the name before display. Other
                        // categories show the name as stored.
                        String str = isLive ? DisplayNames.removeHiddenParts(name, list) : name;
                        composer2.startReplaceGroup(-166401643);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (rememberedValue6 == obj7) {
                            rememberedValue6 = new ResetStateAction(3, mutableState2);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        Function0 function06 = (Function0) rememberedValue6;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-166399241);
                        Function3 onItemAction = (Function3) this.selection;
                        boolean changed5 = composer2.changed(onItemAction) | composer2.changed(favoriteRow);
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (changed5 || rememberedValue7 == obj7) {
                            // The click wrapper takes the Function3, the row, the Boolean state
                            // and 3, and is rebuilt when the callback or row changes. The dismiss
                            // action above is remembered once, like the earlier reset.
                            rememberedValue7 = new ClickWrapper(onItemAction, favoriteRow, mutableState2, 3);
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        Function0 function07 = (Function0) rememberedValue7;
                        composer2.endReplaceGroup();
                        ActionHelpers.showItemActions(str, function06, function07, null, null, false, composer2, 48, 120);
                    }
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 maps parameters to differently named fields: entries holds the open callback,
     * controller the toggle callback, onAction the FavoritesUiState, and selection the item-action
     * Function3.
     */
    public ListItemsLambda2(List items, Map stateMap, Function1 callback, FocusRequester focusRequester, Function1 entries, Function1 controller, FavoritesUiState onAction, Function3 selection) {
        this.kind = 1;
        this.items = items;
        this.stateMap = stateMap;
        this.callback = callback;
        this.focusRequester = focusRequester;
        this.entries = entries;
        this.controller = controller;
        this.onAction = onAction;
        this.selection = selection;
    }
}
