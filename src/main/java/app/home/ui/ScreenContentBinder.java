package app.home.ui;

import app.player.ui.ItemRepository;
import app.settings.SettingsViewModel;
import app.settings.ui.CategoryTab;
import app.settings.ui.TabbedContent;

import java.util.List;
import java.util.Map;

/**
 * Kind 0 restarts ContinueWatchingRow and kind 1 restarts TabbedContent.renderContent. The generic
 * slots first through sixth hold different types per kind and are cast back in n. A slot's
 * assignment in a constructor and its cast in n must change together.
 */
public final class ScreenContentBinder implements N7.n_2 {
    public final int kind;
    public final List items;
    public final N7.k_2 onItemClick;
    public final Map lookup;
    public final ItemRepository repository;
    public final v0.x_2 navController;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final z7.e_2 sixth;
    public final q0.p_2 modifier;
    public final int flags;

    public ScreenContentBinder(SettingsViewModel this_ContentSection, List sortedItems, List visibleTabs, CategoryTab selectedTab, ItemRepository repository, Map lookup, N7.o_2 onItemClick, N7.n_2 onCategorySelected, N7.n_2 onTabSelected, N7.k_2 onPinToggle, v0.x_2 onHiddenSectionClick, q0.p_2 focusController, int i5) {
        // Kind 1 layout: sixth holds an N7.o_2, third and fourth hold N7.n_2 callbacks, and the
        // onItemClick field holds onPinToggle.
        this.kind = 1;
        this.first = this_ContentSection;
        this.items = sortedItems;
        this.second = visibleTabs;
        this.fifth = selectedTab;
        this.repository = repository;
        this.lookup = lookup;
        this.sixth = onItemClick;
        this.third = onCategorySelected;
        this.fourth = onTabSelected;
        this.onItemClick = onPinToggle;
        this.navController = onHiddenSectionClick;
        this.modifier = focusController;
        this.flags = i5;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                // The stored flags are passed on with the lowest bit set.
                int iN = c0.r_2.N(this.flags | 1);
                N7.k_2 function1 = (N7.k_2) this.sixth;
                q0.p_2 modifier2 = this.modifier;
                HomeScreenKt.ContinueWatchingRow(this.items, this.onItemClick, this.lookup, this.repository, this.navController, (N7.k_2) this.first, (N7.k_2) this.second, (v0.x_2) this.third, (v0.x_2) this.fourth, (N7.k_2) this.fifth, function1, modifier2, composer, iN);
                return z7.B_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int iN2 = c0.r_2.N(this.flags | 1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                CategoryTab categoryTab = (CategoryTab) this.fifth;
                q0.p_2 modifier22 = this.modifier;
                TabbedContent.renderContent(settingsViewModel, this.items, (List) this.second, categoryTab, this.repository, this.lookup, (N7.o_2) this.sixth, (N7.n_2) this.third, (N7.n_2) this.fourth, this.onItemClick, this.navController, modifier22, composer2, iN2);
                return z7.B_2.a;
        }
    }

    /**
     * Kind 0 layout: the slot order here fixes the argument order for ContinueWatchingRow. That
     * order is items, onItemClick, lookup, repository, navController, then first through fifth,
     * sixth and modifier.
     */
    public ScreenContentBinder(List video, N7.k_2 onVideoSelected, Map progressMap, ItemRepository watchProgressRepository, v0.x_2 screenHasFocus, N7.k_2 modifier, N7.k_2 index, v0.x_2 anchors, v0.x_2 focusTarget, N7.k_2 grids, N7.k_2 onResumeAction, q0.p_2 onResumeDismissed, int i5) {
        this.kind = 0;
        this.items = video;
        this.onItemClick = onVideoSelected;
        this.lookup = progressMap;
        this.repository = watchProgressRepository;
        this.navController = screenHasFocus;
        this.first = modifier;
        this.second = index;
        this.third = anchors;
        this.fourth = focusTarget;
        this.fifth = grids;
        this.sixth = onResumeAction;
        this.modifier = onResumeDismissed;
        this.flags = i5;
    }
}
