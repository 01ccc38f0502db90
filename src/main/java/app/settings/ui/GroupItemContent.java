/*
 * Renders one row of a lazy list of provider groups: invoke gets the item scope, row index,
 * composer and change flags, looks up the RenderedProviderGroup at that index, and draws a
 * provider header. When the group is expanded, it then draws one card per visible category.
 * Expansion, list position and header focus are looked up by the provider's credentialId in maps
 * passed to the constructor, and headerFocusRequesters is filled in here on first use. Each click
 * handler is remembered in its own replace group and rebuilt only when the inputs it captures
 * change, so the header and cards get stable callbacks across recompositions.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import app.cache.dao.CachedCategory;
import app.cache.dao.CachedProvider;
import app.settings.SettingsViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the lazy-list index, so each element must be a RenderedProviderGroup and
     * the list must cover every index the list asks for.
     */
    public final List rows;
    /**
     * Keyed by credentialId. Only an explicit Boolean.FALSE collapses a group, so a provider with
     * no entry is drawn expanded.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap expandedStates;
    /**
     * Maps credentialId to the provider's position in providerOrder. A missing key is treated as
     * position -1, which turns off both move directions.
     */
    public final Map providerPositions;
    public final List providerOrder;
    /**
     * Written during composition: a FocusRequester is created and stored for a credentialId the
     * first time its row is drawn, and later recompositions of that row reuse it.
     */
    public final Map headerFocusRequesters;
    public final SettingsViewModel viewModel;
    public final CategoryTab tab;
    public final Function1 onProviderAction;
    public final FocusRequester focusRequester;
    public final Function2 registerFocusRequester;
    public final Function3 onCategoryEvent;
    public final Function2 onCategorySelect;

    public GroupItemContent(List rows, androidx.compose.runtime.snapshots.SnapshotStateMap expandedStates, Map providerPositions, List providerOrder,
            Map headerFocusRequesters, SettingsViewModel viewModel, CategoryTab tab, Function1 onProviderAction,
            FocusRequester focusRequester, Function2 registerFocusRequester, Function3 onCategoryEvent,
            Function2 onCategorySelect) {
        this.rows = rows;
        this.expandedStates = expandedStates;
        this.providerPositions = providerPositions;
        this.providerOrder = providerOrder;
        this.headerFocusRequesters = headerFocusRequesters;
        this.viewModel = viewModel;
        this.tab = tab;
        this.onProviderAction = onProviderAction;
        this.focusRequester = focusRequester;
        this.registerFocusRequester = registerFocusRequester;
        this.onCategoryEvent = onCategoryEvent;
        this.onCategorySelect = onCategorySelect;
    }

    /**
     * Works out which inputs changed, then either skips the row or draws the header and, if
     * expanded, the category cards, all inside one replace group.
     */
    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // itemScope is compared only when the caller's flags leave its slot (mask 0x6) unset: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // index gets the same treatment in the 0x30 slot: 32 changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Starts true and is cleared by the position check below. It is only read on the path that
        // draws the row.
        boolean canMoveDown = true;
        // Skipping is possible only when dirty & 0x93 equals 146 (0x92), meaning bits 0x80, 0x10
        // and 0x2 are set and 0x1 is clear. Example: changed = 0x80 with scope and index unchanged
        // gives 0x80|2|16 = 0x92, so the row may be skipped; if index changed, 32 replaces 16 and
        // the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            RenderedProviderGroup group = (RenderedProviderGroup) rows.get(index);
            composer.startReplaceGroup(-1906503613);
            CachedProvider provider = group.provider;
            String credentialId = provider.credentialId;
            androidx.compose.runtime.snapshots.SnapshotStateMap expandedStates = this.expandedStates;
            // A null entry and Boolean.TRUE both leave collapsed false, so only a stored FALSE
            // hides the cards.
            boolean collapsed = Intrinsics.areEqual(expandedStates.get(credentialId), Boolean.FALSE);
            boolean expanded = !collapsed;
            List categories = group.fullCategories;
            VisibilityMode visibility;
            // The summary is built from fullCategories, so hidden categories count. An empty list
            // counts as ALL_VISIBLE.
            if (categories.isEmpty()) {
                visibility = VisibilityMode.ALL_VISIBLE;
            } else {
                int hiddenCount;
                if (categories.isEmpty()) {
                    hiddenCount = 0;
                } else {
                    Iterator iterator = categories.iterator();
                    hiddenCount = 0;
                    while (iterator.hasNext()) {
                        // Counts categories with isVisible false. If the counter wraps below zero
                        // it throws instead of returning a wrong count.
                        if (!((CachedCategory) iterator.next()).isVisible && ++hiddenCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: with 4 categories, 0 hidden gives ALL_VISIBLE, 1 hidden gives MIXED,
                // and 4 hidden gives ALL_HIDDEN.
                if (hiddenCount == 0) {
                    visibility = VisibilityMode.ALL_VISIBLE;
                } else if (hiddenCount == categories.size()) {
                    visibility = VisibilityMode.ALL_HIDDEN;
                } else {
                    visibility = VisibilityMode.MIXED;
                }
            }
            Map providerPositions = this.providerPositions;
            String providerKey = provider.credentialId;
            Integer position = (Integer) providerPositions.get(providerKey);
            int positionValue;
            if (position != null) {
                positionValue = position;
            } else {
                positionValue = -1;
            }
            // Example: with providerOrder of size 3, position 0 can only move down, 1 can move
            // both ways, 2 can only move up, and a missing position (-1) can do neither.
            boolean canMoveUp = positionValue > 0;
            if (positionValue < 0 || positionValue >= providerOrder.size() - 1) {
                canMoveDown = false;
            }
            Map headerFocusRequesters = this.headerFocusRequesters;
            Object headerRequester = headerFocusRequesters.get(providerKey);
            // Get-or-create, so one provider keeps the same header requester for as long as the
            // shared map holds it.
            if (headerRequester == null) {
                headerRequester = new FocusRequester();
                headerFocusRequesters.put(providerKey, headerRequester);
            }
            FocusRequester headerFocusRequester = (FocusRequester) headerRequester;
            // The header count is the size of fullCategories, so it includes categories the cards
            // below leave out.
            int size = categories.size();
            composer.startReplaceGroup(631278625);
            SettingsViewModel viewModel = this.viewModel;
            // Both launch callbacks capture viewModel and provider and differ only in the final
            // argument, 0 here and 1 below. Each is rebuilt when an input changes or when its slot
            // is still empty on first composition.
            boolean firstChanged = composer.changedInstance(viewModel) | composer.changed(provider);
            Object firstRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new CredentialLaunchAction(viewModel, provider, 0);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(631281635);
            boolean secondChanged = composer.changedInstance(viewModel) | composer.changed(provider);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new CredentialLaunchAction(viewModel, provider, 1);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(631284684);
            // Keyed on expanded as well as provider because the handler captures the current
            // expanded value together with expandedStates.
            boolean toggleChanged = composer.changed(provider) | composer.changed(expanded);
            Object toggleRemembered = composer.rememberedValue();
            if (toggleChanged || toggleRemembered == empty) {
                toggleRemembered = new M8.r_2(expandedStates, provider, expanded);
                composer.updateRememberedValue(toggleRemembered);
            }
            Function0 toggleAction = (Function0) toggleRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(631289376);
            // Rebuilt when viewModel or categories change by instance, or when tab or the computed
            // visibility change, so the handler always holds the same summary the header shows.
            boolean visibilityInputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(categories);
            CategoryTab tab = this.tab;
            boolean visibilityChanged = visibilityInputsChanged | composer.changed(tab) | composer.changed(visibility);
            Object visibilityRemembered = composer.rememberedValue();
            if (visibilityChanged || visibilityRemembered == empty) {
                f6.v_2 visibilityCallback = new f6.v_2(viewModel, categories, tab, visibility, 1);
                composer.updateRememberedValue(visibilityCallback);
                visibilityRemembered = visibilityCallback;
            }
            Function0 visibilityAction = (Function0) visibilityRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(631301426);
            Function1 onProviderAction = this.onProviderAction;
            // Rebuilt when either the onProviderAction function or the provider changes.
            boolean providerActionChanged = composer.changed(onProviderAction) | composer.changed(provider);
            Object providerActionRemembered = composer.rememberedValue();
            if (providerActionChanged || providerActionRemembered == empty) {
                providerActionRemembered = new app.ui6.ClickHandler(23, onProviderAction, provider);
                composer.updateRememberedValue(providerActionRemembered);
            }
            Function0 providerAction = (Function0) providerActionRemembered;
            composer.endReplaceGroup();
            // The header receives both focusRequester, shared by the whole list, and this
            // provider's own headerFocusRequester.
            TabbedContent.renderHeader(provider.name, size, expanded, visibility, canMoveUp, canMoveDown, firstAction,
                    secondAction, toggleAction, visibilityAction, providerAction, focusRequester, headerFocusRequester,
                    null, composer, 0);
            // This group is opened even when the row is collapsed, so the group structure is the
            // same whether or not any cards are drawn.
            composer.startReplaceGroup(631309611);
            if (!collapsed) {
                // Cards come from visibleCategories, while the header's count and visibility
                // summary came from fullCategories.
                Iterator iterator = group.visibleCategories.iterator();
                int categoryIndex = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = categoryIndex + 1;
                    // Guards the running index against wrapping below zero before it is used.
                    if (categoryIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CachedCategory category = (CachedCategory) next;
                    // Only the first category shares the header's focus requester
                    FocusRequester sharedFocusRequester = categoryIndex == 0 ? headerFocusRequester : null;
                    composer.startReplaceGroup(897121602);
                    Object itemRequester = composer.rememberedValue();
                    if (itemRequester == empty) {
                        itemRequester = B.f_2.v(composer);
                    }
                    FocusRequester itemFocusRequester = (FocusRequester) itemRequester;
                    composer.endReplaceGroup();
                    // Example: a tab whose contentType prints as X and a categoryId of 42 give
                    // "X::42". The same key is used for focus registration and category events.
                    String categoryKey = tab.contentType + "::" + category.categoryId;
                    composer.startReplaceGroup(897126783);
                    Function2 registerFocusRequester = this.registerFocusRequester;
                    boolean registerChanged = composer.changed(registerFocusRequester) | composer.changed(categoryKey);
                    Object registerRemembered = composer.rememberedValue();
                    if (registerChanged || registerRemembered == empty) {
                        registerRemembered = new app.ui3.RequestCallback(registerFocusRequester, categoryKey, itemFocusRequester, 2);
                        composer.updateRememberedValue(registerRemembered);
                    }
                    Function0 registerEffect = (Function0) registerRemembered;
                    composer.endReplaceGroup();
                    // SideEffect runs registerEffect after each successful composition, handing
                    // registerFocusRequester this card's key and requester.
                    androidx.compose.runtime.EffectsKt.SideEffect(registerEffect, composer, 0);
                    composer.startReplaceGroup(897135456);
                    // The three card handlers are each remembered separately. Each is rebuilt only
                    // when the values it captures change: viewModel, category and tab here, then
                    // key and category, then category and provider.
                    boolean categoryToggleChanged = composer.changedInstance(viewModel) | composer.changed(category) | composer.changed(tab);
                    Object categoryToggleRemembered = composer.rememberedValue();
                    if (categoryToggleChanged || categoryToggleRemembered == empty) {
                        categoryToggleRemembered = new O8.p_2(viewModel, category, tab, 5);
                        composer.updateRememberedValue(categoryToggleRemembered);
                    }
                    Function0 categoryToggleAction = (Function0) categoryToggleRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(897141881);
                    Function3 onCategoryEvent = this.onCategoryEvent;
                    boolean categoryEventChanged = composer.changed(onCategoryEvent) | composer.changed(categoryKey)
                            | composer.changed(category);
                    Object categoryEventRemembered = composer.rememberedValue();
                    if (categoryEventChanged || categoryEventRemembered == empty) {
                        categoryEventRemembered = new O8.p_2(onCategoryEvent, categoryKey, category, 6);
                        composer.updateRememberedValue(categoryEventRemembered);
                    }
                    Function0 categoryEventAction = (Function0) categoryEventRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(897152838);
                    Function2 onCategorySelect = this.onCategorySelect;
                    boolean categorySelectChanged = composer.changed(onCategorySelect) | composer.changed(category)
                            | composer.changed(provider);
                    Object categorySelectRemembered = composer.rememberedValue();
                    if (categorySelectChanged || categorySelectRemembered == empty) {
                        categorySelectRemembered = new O8.p_2(onCategorySelect, category, provider, 7);
                        composer.updateRememberedValue(categorySelectRemembered);
                    }
                    Function0 categorySelectAction = (Function0) categorySelectRemembered;
                    composer.endReplaceGroup();
                    // sharedFocusRequester is the header's requester for the first card and null
                    // for the rest. Every card also gets its own itemFocusRequester.
                    TabbedContent.renderCategoryCard(category, sharedFocusRequester, categoryToggleAction, categoryEventAction,
                            categorySelectAction, itemFocusRequester, null, composer, 196608);
                    categoryIndex = nextIndex;
                }
            }
            // Closes the loop group and then the row group opened at the start of the body. The
            // two ends must stay in this order to match their starts.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            // Reuses the previous output for this row without running any of the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
