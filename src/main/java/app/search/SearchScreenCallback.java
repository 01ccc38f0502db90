/*
 * A shared callback class that holds up to seven untyped arguments, with kind choosing what invoke
 * does. Kinds 0 to 3 act as (Composer, Int) composable callbacks. They draw the search screen, the
 * search field, the filter tabs or a category card. Any other kind, 4 included, treats its two
 * arguments as a menu entry and a sort mode and reloads a TV category. Each constructor decides
 * which slot holds which value, and the matching branch casts the slots back, so the constructor
 * and the branch must agree.
 */
package app.search;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.cache.dao.CachedCategory;
import app.player2.PlayerViewModel;
import app.player2.SortMode;
import app.settings.SettingsViewModel;
import app.settings.ui.TabbedContent;
import app.menu.MenuEntry;
import app.tv.screen.TvScreenKt;
import app.ui3.DrawerEventHandler;
import app.ui3.TvTab;
import app.xtream.models.XtreamCategory;

import java.util.List;
import java.util.Map;

public final class SearchScreenCallback implements Function2 {
    public final int kind;
    /**
     * Slot types depend on kind. The casts in each branch of invoke give the layout.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Builds kind 4, the sort callback. It stores the player view model, the category, the state
     * that gets cleared, the coroutine scope, and three states used to select a tab.
     */
    public SearchScreenCallback(PlayerViewModel playerViewModel, XtreamCategory xtreamCategory,
                                MutableState mutableState, CoroutineScope coroutineScope,
                                MutableState mutableState2, MutableState mutableState3,
                                MutableState mutableState4) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each composable branch passes its own fixed value through updateChangedFlags as
                // the change mask. The int argument is only unboxed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) arg1;
                Map map = (Map) arg4;
                Function1 function1 = (Function1) arg5;
                Modifier modifier = (Modifier) arg6;
                SearchScreenKt.SearchScreen((NavHostController) arg0, settingsViewModel, (Function4) arg2, (DrawerEventHandler) arg3,
                        map, function1, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(199729);
                Modifier modifier = (Modifier) arg6;
                SearchScreenKt.SearchField((String) arg0, (FocusRequester) arg1, (FocusRequester) arg2, (FocusRequester) arg3, (FocusRequester) arg4,
                        (Function0) arg5, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                FocusRequester third = (FocusRequester) arg4;
                Modifier modifier = (Modifier) arg6;
                SearchScreenKt.SearchFilterTabs((SearchFilter) arg0, (Function1) arg5, (List) arg1, (FocusRequester) arg2,
                        (FocusRequester) arg3, third, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                CachedCategory cachedCategory = (CachedCategory) arg0;
                FocusRequester last = (FocusRequester) arg5;
                // This cast needs the stored modifier to be Modifier.Companion itself. Any other
                // Modifier fails here.
                Modifier.Companion modifier = (Modifier.Companion) arg6;
                TabbedContent.renderCategoryCard(cachedCategory, (FocusRequester) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4,
                        last, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                MenuEntry sortTarget = (MenuEntry) obj;
                SortMode sortMode = (SortMode) obj2;
                // The menu entry is only null-checked. The reload uses only the stored category
                // and sortMode.
                Intrinsics.checkNotNullParameter(sortTarget, "<unused var>");
                Intrinsics.checkNotNullParameter(sortMode, "sortMode");
                // Reloads the category by its id with the chosen sort mode and the fixed type
                // "tv".
                String str = ((XtreamCategory) arg1).categoryId;
                ((PlayerViewModel) arg0).loadCategory(str, sortMode, "tv");
                ((MutableState) arg2).setValue(null);
                // The state in arg2 has already been set to null when the tab switches to SORTED
                // through the stored scope and the three states.
                TvTab tvTab = TvTab.SORTED;
                TvScreenKt.selectTab((CoroutineScope) arg3, (MutableState) arg4, (MutableState) arg5, (MutableState) arg6, tvTab);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 2 and fills the slots the way case 2 reads them. The filter goes in arg0, the
     * list in arg1, the three FocusRequesters in arg2 to arg4, and the callback in arg5. i is not
     * stored.
     */
    public SearchScreenCallback(SearchFilter categoryRecord, Function1 function1, List list,
                                FocusRequester first, FocusRequester second, FocusRequester third, Modifier modifier, int i) {
        this.kind = 2;
        this.arg0 = categoryRecord;
        this.arg5 = function1;
        this.arg1 = list;
        this.arg2 = first;
        this.arg3 = second;
        this.arg4 = third;
        this.arg6 = modifier;
    }

    /**
     * Fits kinds 0, 1 and 3, whose branches read arg0 to arg5 in parameter order. kind comes from
     * the last parameter, and i is not stored.
     */
    public SearchScreenCallback(Object obj, Object obj2, Object obj3, Object obj4, Object obj5,
                                Object obj6, Modifier modifier, int i, int kind) {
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
