/*
 * Composes one row of a lazy category list. For the item at the given index it finds or creates
 * that category's focus requester, may draw a group header, and works out selection and its up and
 * down focus neighbours. It then remembers the click, progress, event and focus callbacks and
 * hands everything to a4.t_2.m. rowStates is shared by all rows and keyed by category id: each row
 * stores its own requester the first time it composes, and neighbours read what other rows stored.
 * The row's own item comes from items by index, while neighbours come from archiveDownloadList by
 * flatIndex.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Dimens;
import java.util.List;

public final class GuideChannelRowContent implements kotlin.jvm.functions.Function4 {

    /**
     * Shared map from category id to a row's FocusRequester. It is written during composition, and
     * this code only adds entries, never removes them.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap rowStates;
    public final FocusRequester theme;
    /**
     * Turns on group headers, which are drawn above the first item of each group.
     */
    public final boolean hasCategory;
    /**
     * Indexed by an item's groupIndex. The header text is field a of that element.
     */
    public final List appDatas;
    public final Dimens dirLeaderList;
    public final List lastStatus;
    public final Function1 indexChunks;
    /**
     * When non-null, a row is selected if its flatIndex equals this value. When null, a row is
     * selected if its categoryId equals selectedCategoryId.
     */
    public final Integer playbackHandler;
    public final String selectedCategoryId;
    /**
     * When true, the row with flatIndex 0 uses pbRowStates as its up neighbour instead of a
     * lookup.
     */
    public final boolean sbPadding;
    public final FocusRequester pbRowStates;
    /**
     * Flat list used only for neighbour lookups by flatIndex. It can differ from items, which
     * supplies this row's own item.
     */
    public final List<FlatCategoryItem> archiveDownloadList;
    public final Function1 progressInfo;
    public final String arrowIconSize;
    public final String currentUpdateJob;
    public final CursorQueryFunction onEvict;
    public final Function0 onErrorRetry;
    public final Function1 onDescLoaded;
    public final Function2 HLSStatsCallback;
    public final Function2 scrollListener;
    public final FocusRequester boxWidth;
    /**
     * Holds the current selection key as a String. A row is current when its selectionKey equals
     * this value.
     */
    public final MutableState userInteracted;
    public final MutableState forceNoSub;
    public final List<FlatCategoryItem> items;
    public final boolean isSelected;

    public GuideChannelRowContent(
            List<FlatCategoryItem> items,
            androidx.compose.runtime.snapshots.SnapshotStateMap rowStates,
            boolean isSelected,
            FocusRequester theme,
            boolean hasCategory,
            List appDatas,
            Dimens dirLeaderList,
            List lastStatus,
            Function1 indexChunks,
            Integer playbackHandler,
            String selectedCategoryId,
            boolean sbPadding,
            FocusRequester pbRowStates,
            List<FlatCategoryItem> archiveDownloadList,
            Function1 progressInfo,
            String arrowIconSize,
            String currentUpdateJob,
            CursorQueryFunction onEvict,
            Function0 onErrorRetry,
            Function1 onDescLoaded,
            Function2 HLSStatsCallback,
            Function2 scrollListener,
            FocusRequester boxWidth,
            MutableState userInteracted,
            MutableState forceNoSub) {
        this.items = items;
        this.rowStates = rowStates;
        this.isSelected = isSelected;
        this.theme = theme;
        this.hasCategory = hasCategory;
        this.appDatas = appDatas;
        this.dirLeaderList = dirLeaderList;
        this.lastStatus = lastStatus;
        this.indexChunks = indexChunks;
        this.playbackHandler = playbackHandler;
        this.selectedCategoryId = selectedCategoryId;
        this.sbPadding = sbPadding;
        this.pbRowStates = pbRowStates;
        this.archiveDownloadList = archiveDownloadList;
        this.progressInfo = progressInfo;
        this.arrowIconSize = arrowIconSize;
        this.currentUpdateJob = currentUpdateJob;
        this.onEvict = onEvict;
        this.onErrorRetry = onErrorRetry;
        this.onDescLoaded = onDescLoaded;
        this.HLSStatsCallback = HLSStatsCallback;
        this.scrollListener = scrollListener;
        this.boxWidth = boxWidth;
        this.userInteracted = userInteracted;
        this.forceNoSub = forceNoSub;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller has not said whether the scope changed (both bits of 6 are clear), ask the
        // composer and record 4 for changed or 2 for same. Index bits 48 are handled the same way,
        // with 32 or 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        int i = changed;
        // Compose may skip the body only when the flags mark the inputs as unchanged. Otherwise
        // the row is rebuilt.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            FlatCategoryItem flatCategoryItem = this.items.get(index);
            composer.startReplaceGroup(-228626795);
            int groupIndex = flatCategoryItem.groupIndex;
            String categoryId = flatCategoryItem.categoryId;
            // The first composition of a category creates and stores its requester. Later
            // compositions reuse it, so focus links built by neighbouring rows keep pointing at
            // the same object.
            Object rowState = this.rowStates.get(categoryId);
            if (rowState == null) {
                rowState = new FocusRequester();
                this.rowStates.put(categoryId, rowState);
            }
            FocusRequester focusRequester = (FocusRequester) rowState;
            boolean col_selected = this.isSelected;
            // Non-selected rows get FocusRequester.Cancel here, the same fallback used for missing
            // neighbours.
            FocusRequester color = col_selected ? this.theme : FocusRequester.Companion.getCancel();
            composer.startReplaceGroup(-7364723);
            androidx.compose.ui.Modifier.Companion fillMaxWidth = Modifier.Companion;
            // A group header is drawn only for the first item of a group (localIndex 0) and only
            // when hasCategory is set. groupIndex must be a valid index into appDatas. Top padding
            // is spacingMedium for later groups and spacingSmall for group 0; bottom padding is always spacingSmall.
            if (this.hasCategory && flatCategoryItem.localIndex == 0) {
                List searchStartIterator = this.appDatas;
                // Blank text, including whitespace only, skips the header. The replace group is
                // still closed below.
                if (!kotlin.text.StringsKt.isBlank(((e6.e_2) searchStartIterator.get(groupIndex)).a)) {
                    ComposeInterop.text(((e6.e_2) searchStartIterator.get(groupIndex)).a,
                            ComposeInterop.padding(fillMaxWidth, 0.0F, groupIndex > 0 ? this.dirLeaderList.getSpacingMedium() : this.dirLeaderList.getSpacingSmall(), 0.0F, this.dirLeaderList.getSpacingSmall(), 5), ComposeInterop.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall(), composer, 1572864, 0,
                            131000);
                }
            }
            // Each composer.startReplaceGroup(...) in this method is matched by one composer.endReplaceGroup() on every
            // branch. A nested pair closes before the outer one, so keep the pairs balanced when
            // adding branches.
            composer.endReplaceGroup();
            String categoryName = flatCategoryItem.categoryName;
            List listSetSource = this.lastStatus;
            // displayTitle is the name with hidden parts removed using lastStatus. testTag is
            // built from the raw categoryName, and the content description repeats the same
            // removal.
            String displayTitle = app.network2.DisplayNames.removeHiddenParts(categoryName, listSetSource);
            composer.startReplaceGroup(-7304815);
            Object emptyMarker = Composer.Companion.getEmpty();
            Function0 onUnmute = null;
            Function1 indexChunks = this.indexChunks;
            Function0 dismissAction;
            // A null indexChunks builds no click callback and leaves dismissAction null. Otherwise
            // the callback is rebuilt only when indexChunks or the item changes, or on first
            // composition when the slot holds the empty marker.
            if (indexChunks != null) {
                composer.startReplaceGroup(-7296959);
                boolean changedClick = composer.changed(indexChunks) | composer.changed(flatCategoryItem);
                Object rememberedClick = composer.rememberedValue();
                if (changedClick || rememberedClick == emptyMarker) {
                    rememberedClick = new CategoryItemCallback(indexChunks, flatCategoryItem, 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                dismissAction = (Function0) rememberedClick;
                composer.endReplaceGroup();
            } else {
                dismissAction = null;
            }
            composer.endReplaceGroup();
            int position = flatCategoryItem.flatIndex;
            Integer selectedIndex = this.playbackHandler;
            // Example: with playbackHandler 3, only the row whose flatIndex is 3 is selected. With
            // playbackHandler null and selectedCategoryId "x", every row whose categoryId is "x"
            // is selected.
            boolean isSansSerif = selectedIndex != null
                    ? position == selectedIndex.intValue()
                    : Intrinsics.areEqual(categoryId, this.selectedCategoryId);
            List<FlatCategoryItem> dirDialogState = this.archiveDownloadList;
            // Focus target above this row: the header's for the first row, otherwise the previous row's.
            FocusRequester previousFocus;
            // Neighbours are looked up in archiveDownloadList by flatIndex, not in items. A
            // missing neighbour falls back to FocusRequester.Cancel. That covers no item, a null id, or no
            // state stored yet because that row has not been composed.
            if (position == 0 && this.sbPadding) {
                previousFocus = this.pbRowStates;
            } else {
                FlatCategoryItem previousItem = (FlatCategoryItem) kotlin.collections.CollectionsKt.getOrNull(dirDialogState, position - 1);
                if (previousItem != null) {
                    String previousId = previousItem.categoryId;
                    if (previousId != null) {
                        previousFocus = (FocusRequester) this.rowStates.get(previousId);
                        if (previousFocus == null) {
                            previousFocus = FocusRequester.Companion.getCancel();
                        }
                    } else {
                        previousFocus = FocusRequester.Companion.getCancel();
                    }
                } else {
                    previousFocus = FocusRequester.Companion.getCancel();
                }
            }
            // position becomes flatIndex + 1 so the next lookup reads the following row. For
            // flatIndex 0 without sbPadding, the earlier lookup used index -1, which getOrNull
            // turned into null and so into Cancel. On the last row this lookup runs past the end
            // and also yields Cancel.
            position++;
            // Focus target below this row: the next row's, if it has one.
            FlatCategoryItem nextItem = (FlatCategoryItem) kotlin.collections.CollectionsKt.getOrNull(dirDialogState, position);
            String nextId;
            FocusRequester nextFocus;
            if (nextItem == null || (nextId = nextItem.categoryId) == null || (nextFocus = (FocusRequester) this.rowStates.get(nextId)) == null) {
                nextFocus = FocusRequester.Companion.getCancel();
            }
            // Inverse of isSelected: true for rows that are not in the selected state.
            boolean showHighFps = !col_selected;
            composer.startReplaceGroup(-7254304);
            Function1 progressInfo = this.progressInfo;
            // Built like the click callback but with discriminator 1. When progressInfo is null,
            // onUnmute stays null.
            if (progressInfo != null) {
                composer.startReplaceGroup(-7252307);
                boolean changedProgress = composer.changed(progressInfo) | composer.changed(flatCategoryItem);
                Object rememberedProgress = composer.rememberedValue();
                if (changedProgress || rememberedProgress == emptyMarker) {
                    rememberedProgress = new CategoryItemCallback(progressInfo, flatCategoryItem, 1);
                    composer.updateRememberedValue(rememberedProgress);
                }
                onUnmute = (Function0) rememberedProgress;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Java string concatenation turns a null into "null". For example, "a" and "b" give
            // "a-b", and "a" with null gives "a-null".
            String constructorCtx = this.arrowIconSize + "-" + this.currentUpdateJob;
            // Spaces and slashes both become underscores, so "News / Local" gives
            // "category_News___Local".
            String testTag = "category_".concat(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(categoryName, " ", "_", false), "/", "_", false));
            // The content description is formatted from a string resource with the stripped name
            // as its single argument.
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755076, new Object[]{app.network2.DisplayNames.removeHiddenParts(categoryName, listSetSource)}, composer, 0);
            MutableState userInteracted = this.userInteracted;
            // Reading the state's value during composition subscribes this row, so a change of
            // selection key recomposes it.
            String value = (String) userInteracted.getValue();
            boolean isCurrent = Intrinsics.areEqual(flatCategoryItem.selectionKey, value);
            composer.startReplaceGroup(-7328284);
            // The event handler is rebuilt when the item or any of its four handler arguments
            // changes. forceNoSub is captured but is not part of this check.
            boolean changedInstance = composer.changed(flatCategoryItem) | composer.changedInstance(this.onEvict) | composer.changed(this.onErrorRetry) | composer.changed(this.onDescLoaded) | composer.changed(this.HLSStatsCallback);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == emptyMarker) {
                Function2 player_q = this.HLSStatsCallback;
                MutableState forceNoSub = this.forceNoSub;
                CursorQueryFunction actions = this.onEvict;
                Function0 onErrorRetry = this.onErrorRetry;
                Function1 onDescLoaded = this.onDescLoaded;
                CategoryRowEventHandler eventHandler = new CategoryRowEventHandler(flatCategoryItem, actions, onErrorRetry, onDescLoaded, player_q, forceNoSub);
                composer.updateRememberedValue(eventHandler);
                rememberedValue = eventHandler;
            }
            Function1 lastCheckedCount = (Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-7309846);
            Function2 scrollListener = this.scrollListener;
            // Rebuilt when the scroll listener, the item or this row's requester changes.
            boolean changedFocus = composer.changed(scrollListener) | composer.changed(flatCategoryItem) | composer.changed(focusRequester);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedFocus || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new O8.p_2(scrollListener, flatCategoryItem, focusRequester, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onFocused = (Function0) rememberedValue2;
            // B.f_2.m is given the composer, false and a group key. Its return value is treated as
            // the remembered slot value for readSelection.
            Object rememberedValue3 = B.f_2.m(composer, false, -7223270);
            if (rememberedValue3 == emptyMarker) {
                // Has no change keys, so it is created once per slot. It captures the
                // userInteracted state object itself.
                rememberedValue3 = new StateValueLambda(0, userInteracted);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 readSelection = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // Arguments are positional. previousFocus and nextFocus are both FocusRequester, so swapping
            // them still compiles.
            a4.t_2.m(
                    displayTitle,
                    focusRequester,
                    lastCheckedCount,
                    fillMaxWidth,
                    isSansSerif,
                    dismissAction,
                    onFocused,
                    this.boxWidth,
                    color,
                    previousFocus,
                    nextFocus,
                    showHighFps,
                    onUnmute,
                    true,
                    constructorCtx,
                    testTag,
                    contentDescription,
                    isCurrent,
                    readSelection,
                    composer,
                    0,
                    805330944,
                    16);
            composer.endReplaceGroup();
        } else {
            // When skipped, the previously composed row stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
