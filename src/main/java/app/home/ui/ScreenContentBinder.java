/*
 * Acts as a composable-content lambda that forwards arguments stored at construction to
 * ContinueWatchingRow for kind 0 or to TabbedContent.renderContent for kind 1. Each constructor
 * sets kind and places its arguments into shared slots, several typed Object or Function, and
 * invoke casts them back according to kind. The stored flags, with bit 1 added, pass through
 * updateChangedFlags for the callee.
 */
package app.home.ui;

import kotlin.Function;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListState;
import app.settings.SettingsViewModel;
import app.settings.ui.CategoryTab;
import app.settings.ui.TabbedContent;

import java.util.List;
import java.util.Map;

public final class ScreenContentBinder implements Function2 {
    public final int kind;
    /**
     * Holds the video list for kind 0 and sortedItems for kind 1, passed first and second
     * respectively.
     */
    public final List items;
    /**
     * Holds onVideoSelected for kind 0 and onPinToggle for kind 1.
     */
    public final Function1 onItemClick;
    public final Map lookup;
    public final LazyListState repository;
    /**
     * Holds a FocusRequester passed as the fifth argument in kind 0 and the eleventh in kind 1.
     */
    public final FocusRequester navController;
    /**
     * Holds a Function1 for kind 0 and the SettingsViewModel for kind 1.
     */
    public final Object first;
    /**
     * Holds a Function1 for kind 0 and the visible-tabs List for kind 1.
     */
    public final Object second;
    /**
     * Holds a FocusRequester for kind 0 and a Function2 for kind 1. fourth follows the same split.
     */
    public final Object third;
    public final Object fourth;
    /**
     * Holds a Function1 for kind 0 and the selected CategoryTab for kind 1.
     */
    public final Object fifth;
    /**
     * Holds a Function1 for kind 0 and a Function3 for kind 1.
     */
    public final Function sixth;
    public final Modifier modifier;
    /**
     * Holds the caller's changed flags, which are ORed with 1 before updateChangedFlags, so a
     * stored 6 becomes 7.
     */
    public final int flags;

    /**
     * Parameters are passed on to renderContent in the same order they arrive here, even though
     * they are spread across differently named slots.
     */
    public ScreenContentBinder(SettingsViewModel this_ContentSection, List sortedItems, List visibleTabs, CategoryTab selectedTab, LazyListState repository, Map lookup, Function3 onItemClick, Function2 onCategorySelected, Function2 onTabSelected, Function1 onPinToggle, FocusRequester onHiddenSectionClick, Modifier focusController, int i5) {
        // Kind 1 layout: sixth holds an Function3, third and fourth hold Function2 callbacks, and the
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 function1 = (Function1) this.sixth;
                Modifier modifier2 = this.modifier;
                // The trailing updateChangedFlags(0) fills a second flags parameter of
                // ContinueWatchingRow.
                HomeScreenKt.ContinueWatchingRow(this.items, this.onItemClick, this.lookup, this.repository, this.navController, (Function1) this.first, (Function1) this.second, (FocusRequester) this.third, (FocusRequester) this.fourth, (Function1) this.fifth, function1, modifier2, composer, iN, RecomposeScopeImplKt.updateChangedFlags(0));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                CategoryTab categoryTab = (CategoryTab) this.fifth;
                Modifier modifier22 = this.modifier;
                TabbedContent.renderContent(settingsViewModel, this.items, (List) this.second, categoryTab, this.repository, this.lookup, (Function3) this.sixth, (Function2) this.third, (Function2) this.fourth, this.onItemClick, this.navController, modifier22, composer2, iN2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 layout: the slots are filled in the same order that ContinueWatchingRow takes its
     * arguments, from items through modifier.
     */
    public ScreenContentBinder(List video, Function1 onVideoSelected, Map progressMap, LazyListState watchProgressRepository, FocusRequester screenHasFocus, Function1 modifier, Function1 index, FocusRequester anchors, FocusRequester focusTarget, Function1 grids, Function1 onResumeAction, Modifier onResumeDismissed, int i5) {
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
