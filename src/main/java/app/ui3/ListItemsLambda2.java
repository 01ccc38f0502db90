package app.ui3;

import app.actions.ActionWrapper;
import app.ui.composables.UiHelpers;
import app.clicks.ClickWrapper;
import app.favorites.FavoriteRow;
import app.favorites2.FavoritesUiState;
import app.keys.ItemKeys;
import app.lists.ListController;
import app.locals.AppLocals;
import app.network2.DisplayNames;
import app.toggles.ToggleWrapper;
import app.ui.util.SelectableItemKt;
import app.ui4.ActionHelpers;

import java.util.List;
import java.util.Map;

/**
 * Two item renderers, chosen by kind. Kind 0 draws a ListItem using an index-keyed focus map. Kind
 * 1 draws a FavoriteRow card using a string-keyed map. Fields are reused with different types per
 * kind, for example controller is a ListController in kind 0 and a callback in kind 1. Casts must
 * follow the constructor that set kind.
 */
public final class ListItemsLambda2 implements N7.p_2 {
    public final int kind;
    public final List items;
    public final Map stateMap;
    public final N7.k_2 callback;
    public final Object controller;
    public final Object onAction;
    public final v0.x_2 focusRequester;
    public final Object entries;
    public final Object selection;

    public ListItemsLambda2(List items, Map stateMap, N7.k_2 callback, ListController controller, N7.n_2 onAction, v0.x_2 focusRequester, List entries, c0.V_2 selection) {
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
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                F.c_2 itemScope = (F.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                c0.q_2 composer = (c0.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i;
                // When bits 6 of the incoming value are clear, they are filled in here: 4 when
                // f(itemScope) is true, 2 otherwise.
                if ((intValue2 & 6) == 0) {
                    i = (composer.f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                // The index bits follow the same rule: 32 when d(intValue) is true, 16 otherwise.
                if ((intValue2 & 0x30) == 0) {
                    i |= composer.d(intValue) ? 32 : 16;
                }
                boolean z = true;
                // The body is skipped, and W called, only when i & 0x93 is exactly 146. For
                // example, 128 | 16 | 2 gives 146.
                if (composer.T(i & 1, (i & 0x93) != 146)) {
                    ListItem listItem = (ListItem) this.items.get(intValue);
                    composer.c0(1626977647);
                    Integer key = intValue;
                    Map stateMap = this.stateMap;
                    Object state = stateMap.get(key);
                    // No focus entry is created here, unlike kind 1, so the map must already hold
                    // one for every rendered index.
                    O7.k_2.b(state);
                    v0.x_2 itemFocus = (v0.x_2) state;
                    c0.V_2 mutableState = (c0.V_2) this.selection;
                    // An item counts as selected when the stored selection index equals its own
                    // index.
                    if (((Number) mutableState.getValue()).intValue() != intValue) {
                        z = false;
                    }
                    composer.c0(-1887173379);
                    // StateSetter captures intValue. It is rebuilt whenever the index may have
                    // changed, so a reused slot never keeps a stale index.
                    int indexChanged = ((i & 0x70) ^ 0x30) > 32 && composer.d(intValue) || (i & 0x30) == 32 ? 1 : 0;
                    Object rememberedValue = composer.Q();
                    c0.e_2 empty = c0.l_2.a;
                    if (indexChanged != 0 || rememberedValue == empty) {
                        rememberedValue = new StateSetter(intValue, mutableState, 0);
                        composer.n0(rememberedValue);
                    }
                    N7.a_2 function0 = (N7.a_2) rememberedValue;
                    composer.p(false);
                    composer.c0(-1887169651);
                    boolean changed = composer.f(listItem) | composer.f(this.callback);
                    ListController listController = (ListController) this.controller;
                    boolean changed1 = changed | composer.f(listController);
                    boolean changed2 = changed1 | composer.f(null) | composer.f(null) | composer.f(null) | composer.f((N7.n_2) this.onAction) | composer.f(this.focusRequester);
                    Object rememberedValue2 = composer.Q();
                    // The handler is rebuilt when any captured input changed, or when nothing is
                    // remembered yet.
                    if (changed2 || rememberedValue2 == empty) {
                        N7.n_2 onAction = (N7.n_2) this.onAction;
                        v0.x_2 focusRequester = this.focusRequester;
                        N7.k_2 callback = this.callback;
                        rememberedValue2 = new SortActionHandler(listItem, callback, listController, onAction, focusRequester, 0);
                        composer.n0(rememberedValue2);
                    }
                    N7.a_2 function02 = (N7.a_2) rememberedValue2;
                    composer.p(false);
                    // Neighbour focus entries: the previous one is null at index 0, and the next
                    // one is null at the last position. The upper bound uses the size of entries,
                    // not items.
                    SelectableItemKt.renderSelectableItem(listItem, itemFocus, z, function0, function02,
                            intValue > 0 ? (v0.x_2) stateMap.get(Integer.valueOf(intValue - 1)) : null,
                            intValue < ((List) this.entries).size() - 1 ? (v0.x_2) stateMap.get(Integer.valueOf(intValue + 1)) : null,
                            composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return z7.B_2.a;
            }
            default: {
                G.k_2 itemScope = (G.k_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                c0.q_2 composer2 = (c0.q_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i;
                if ((intValue4 & 6) == 0) {
                    i = (composer2.f(itemScope) ? 4 : 2) | intValue4;
                } else {
                    i = intValue4;
                }
                if ((intValue4 & 0x30) == 0) {
                    i |= composer2.d(intValue3) ? 32 : 16;
                }
                if (composer2.T(i & 1, (i & 0x93) != 146)) {
                    FavoriteRow favoriteRow = (FavoriteRow) this.items.get(intValue3);
                    composer2.c0(-864829964);
                    String key = ItemKeys.getKey(favoriteRow);
                    Map map = this.stateMap;
                    Object obj5 = map.get(key);
                    // A missing focus entry is created and stored on first render. Each key keeps
                    // the same requester across recompositions, and the map grows with every new
                    // key.
                    if (obj5 == null) {
                        obj5 = new v0.x_2();
                        map.put(key, obj5);
                    }
                    v0.x_2 itemFocus = (v0.x_2) obj5;
                    composer2.c0(-166443305);
                    c0.e_2 obj7 = c0.l_2.a;
                    // Only the row at index 0 builds and registers this action, so it happens once
                    // per list rather than once per row.
                    if (intValue3 == 0) {
                        composer2.c0(-166441684);
                        N7.k_2 callback = this.callback;
                        boolean changed2 = composer2.f(callback) | composer2.f(itemFocus);
                        Object rememberedValue3 = composer2.Q();
                        if (changed2 || rememberedValue3 == obj7) {
                            rememberedValue3 = new ActionWrapper(17, callback, itemFocus);
                            composer2.n0(rememberedValue3);
                        }
                        N7.a_2 function03 = (N7.a_2) rememberedValue3;
                        composer2.p(false);
                        c0.r_2.j(function03, composer2);
                    }
                    // This boolean gates the showItemActions call below. It starts false and is
                    // created only when nothing is remembered yet.
                    Object obj6 = B.f_2.m(composer2, false, -166437862);
                    if (obj6 == obj7) {
                        obj6 = c0.r_2.C(Boolean.FALSE);
                        composer2.n0(obj6);
                    }
                    c0.V_2 mutableState2 = (c0.V_2) obj6;
                    composer2.p(false);
                    composer2.c0(-166427952);
                    N7.k_2 onOpen = (N7.k_2) this.entries;
                    boolean changed3 = composer2.f(onOpen) | composer2.f(favoriteRow);
                    Object rememberedValue4 = composer2.Q();
                    if (changed3 || rememberedValue4 == obj7) {
                        rememberedValue4 = new ActionWrapper(18, onOpen, favoriteRow);
                        composer2.n0(rememberedValue4);
                    }
                    N7.a_2 function04 = (N7.a_2) rememberedValue4;
                    Object obj8 = B.f_2.m(composer2, false, -166425900);
                    if (obj8 == obj7) {
                        // It is remembered without keys because it captures only mutableState2,
                        // which is itself remembered.
                        obj8 = new ResetStateAction(2, mutableState2);
                        composer2.n0(obj8);
                    }
                    N7.a_2 function05 = (N7.a_2) obj8;
                    composer2.p(false);
                    composer2.c0(-166423607);
                    N7.k_2 onToggle = (N7.k_2) this.controller;
                    boolean changed4 = composer2.f(onToggle) | composer2.f(favoriteRow);
                    Object rememberedValue5 = composer2.Q();
                    if (changed4 || rememberedValue5 == obj7) {
                        rememberedValue5 = new ToggleWrapper(22, onToggle, favoriteRow);
                        composer2.n0(rememberedValue5);
                    }
                    N7.k_2 function1 = (N7.k_2) rememberedValue5;
                    composer2.p(false);
                    FavoritesUiState favoritesUiState = (FavoritesUiState) this.onAction;
                    boolean enabled = favoritesUiState.enabled;
                    // The flags are 0x30000 combined with only the index bits (0x70) of i.
                    UiHelpers.StreamCard(favoriteRow, intValue3, itemFocus, this.focusRequester, function04, function05, function1, enabled, favoritesUiState.displayStyle, null, composer2, 0x30000 | (i & 0x70));
                    composer2.c0(-166415282);
                    // The actions are composed only while the flag is true.
                    if ((Boolean) mutableState2.getValue()) {
                        List list = (List) composer2.j(AppLocals.LocalTags);
                        // Only a category exactly equal to "live" has its name normalized against
                        // the tags. Other names are shown unchanged.
                        boolean isLive = O7.k_2.a(favoriteRow.category, "live");
                        String name = favoriteRow.name;
                        String str = isLive ? DisplayNames.normalizeTagList(name, list) : name;
                        composer2.c0(-166401643);
                        Object rememberedValue6 = composer2.Q();
                        if (rememberedValue6 == obj7) {
                            rememberedValue6 = new ResetStateAction(3, mutableState2);
                            composer2.n0(rememberedValue6);
                        }
                        N7.a_2 function06 = (N7.a_2) rememberedValue6;
                        composer2.p(false);
                        composer2.c0(-166399241);
                        N7.o_2 onItemAction = (N7.o_2) this.selection;
                        boolean changed5 = composer2.f(onItemAction) | composer2.f(favoriteRow);
                        Object rememberedValue7 = composer2.Q();
                        if (changed5 || rememberedValue7 == obj7) {
                            rememberedValue7 = new ClickWrapper(onItemAction, favoriteRow, mutableState2, 3);
                            composer2.n0(rememberedValue7);
                        }
                        N7.a_2 function07 = (N7.a_2) rememberedValue7;
                        composer2.p(false);
                        ActionHelpers.showItemActions(str, function06, function07, null, null, false, composer2, 48, 120);
                    }
                    composer2.p(false);
                    composer2.p(false);
                } else {
                    composer2.W();
                }
                return z7.B_2.a;
            }
        }
    }

    public ListItemsLambda2(List items, Map stateMap, N7.k_2 callback, v0.x_2 focusRequester, N7.k_2 entries, N7.k_2 controller, FavoritesUiState onAction, N7.o_2 selection) {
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
