package app.search;

import app.cache.dao.CachedCategory;
import app.player2.PlayerViewModel;
import app.player2.SortMode;
import app.settings.SettingsViewModel;
import app.settings.ui.TabbedContent;
import app.sort.SortTarget;
import app.tv.screen.TvScreenKt;
import app.ui3.DrawerEventHandler;
import app.ui3.TvTab;
import app.xtream.models.XtreamCategory;

import c0.V_2;

import java.util.List;
import java.util.Map;

/**
 * Two-argument callback shared by several composables. kind selects the branch, and each
 * constructor fills arg0..arg6 in the order that branch casts them.
 */
public final class SearchScreenCallback implements N7.n_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    public SearchScreenCallback(PlayerViewModel playerViewModel, XtreamCategory xtreamCategory,
                                V_2 mutableState, g9.B_2 coroutineScope,
                                V_2 mutableState2, V_2 mutableState3,
                                V_2 mutableState4) {
        // Kind 4 runs the default branch, the sort handler, which has its own slot layout.
        this.kind = 4;
        this.arg0 = playerViewModel;
        this.arg1 = xtreamCategory;
        this.arg2 = mutableState;
        this.arg3 = coroutineScope;
        this.arg4 = mutableState2;
        this.arg5 = mutableState3;
        this.arg6 = mutableState4;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // In kinds 0 to 3, obj is the composer and obj2 is an Integer that is unboxed and
                // not used.
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) arg1;
                Map map = (Map) arg4;
                N7.k_2 function1 = (N7.k_2) arg5;
                q0.p_2 modifier = (q0.p_2) arg6;
                SearchScreenKt.SearchScreen((y3.v_2) arg0, settingsViewModel, (N7.p_2) arg2, (DrawerEventHandler) arg3,
                        map, function1, modifier, composer, changed);
                return z7.B_2.a;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(199729);
                q0.p_2 modifier = (q0.p_2) arg6;
                SearchScreenKt.SearchHeader((String) arg0, (v0.x_2) arg1, (v0.x_2) arg2, (v0.x_2) arg3, (v0.x_2) arg4,
                        (N7.a_2) arg5, modifier, composer, changed);
                return z7.B_2.a;
            }
            case 2: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(24577);
                v0.x_2 third = (v0.x_2) arg4;
                q0.p_2 modifier = (q0.p_2) arg6;
                SearchScreenKt.ResultGroupSection((CategoryRecord) arg0, (N7.k_2) arg5, (List) arg1, (v0.x_2) arg2,
                        (v0.x_2) arg3, third, modifier, composer, changed);
                return z7.B_2.a;
            }
            case 3: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int changed = c0.r_2.N(196609);
                CachedCategory cachedCategory = (CachedCategory) arg0;
                v0.x_2 last = (v0.x_2) arg5;
                q0.m_2 modifier = (q0.m_2) arg6;
                TabbedContent.CategoryTabs(cachedCategory, (v0.x_2) arg1, (N7.a_2) arg2, (N7.a_2) arg3, (N7.a_2) arg4,
                        last, modifier, composer, changed);
                return z7.B_2.a;
            }
            default: {
                // In the default branch the two arguments are the sort target and sort mode
                // instead of composer values.
                SortTarget sortTarget = (SortTarget) obj;
                SortMode sortMode = (SortMode) obj2;
                O7.k_2.e("<unused var>", sortTarget);
                O7.k_2.e("sortMode", sortMode);
                // Reloads the category with the chosen mode under "tv" and clears the state in
                // arg2. It then switches to the SORTED tab.
                String str = ((XtreamCategory) arg1).categoryId;
                ((PlayerViewModel) arg0).loadCategory(str, sortMode, "tv");
                ((V_2) arg2).setValue(null);
                TvTab tvTab = TvTab.SORTED;
                TvScreenKt.selectTab((g9.B_2) arg3, (V_2) arg4, (V_2) arg5, (V_2) arg6, tvTab);
                return z7.B_2.a;
            }
        }
    }

    public SearchScreenCallback(CategoryRecord categoryRecord, N7.k_2 function1, List list,
                                v0.x_2 first, v0.x_2 second, v0.x_2 third, q0.p_2 modifier, int i) {
        // Kind 2 layout: function1 goes to arg5 and the list to arg1, matching the casts in case
        // 2.
        this.kind = 2;
        this.arg0 = categoryRecord;
        this.arg5 = function1;
        this.arg1 = list;
        this.arg2 = first;
        this.arg3 = second;
        this.arg4 = third;
        this.arg6 = modifier;
    }

    public SearchScreenCallback(Object obj, Object obj2, Object obj3, Object obj4, Object obj5,
                                Object obj6, q0.p_2 modifier, int i, int kind) {
        // The caller must order the objects as the chosen branch casts them. A mismatch throws
        // ClassCastException only when n runs.
        this.kind = kind;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = modifier;
    }
}
