/*
 * A no-argument action whose behaviour depends on kind. Kind 0 records a pending deletion of a
 * recording. Kind 1 launches a bulk visibility change for a list of categories in the view model's
 * scope. Every other kind passes a card's item to a callback and launches a prefetch job. All four
 * captured values are typed Object and cast separately for each kind, so the caller must pass the
 * types that kind expects or a ClassCastException is thrown.
 */
package app.recordings;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.cache.dao.CachedCategory;
import app.cache.recording.Recording;
import app.settings.BulkCategoryVisibilityJob;
import app.settings.SettingsViewModel;
import app.settings.ui.CategoryTab;
import app.settings.ui.VisibilityMode;
import app.trending.TrendingItem;
import app.trending2.CardItem;
import app.trending2.PrefetchAction;
import app.util.CategoryIdsKt;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import java.util.List;

public final class DispatchItemAction implements Function0 {
    public final int kind;
    public final Object $category;
    public final Object $item;
    public final Object $selectedState;
    public final Object $parentNav;

    /**
     * The argument order differs from the locals in invoke: the first argument is read as obj3,
     * the second as obj4, the third as obj and the fourth as obj2. For kind 0, ItemRowContent
     * passes the recording, its focus requester, the flag state and the pending-delete state, in
     * that order.
     */
    public DispatchItemAction(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.$category = obj;
        this.$item = obj2;
        this.$selectedState = obj3;
        this.$parentNav = obj4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.$selectedState;
        Object obj2 = this.$parentNav;
        Object obj3 = this.$category;
        Object obj4 = this.$item;
        switch (this.kind) {
            // Kind 0 sets the first state to false. It then stores a PendingRecordingDelete built from
            // the recording's id and its FocusRequester in the second state.
            case 0:
                List filterLabels = RecordingsScreenKt.getFilterLabels();
                ((MutableState) obj).setValue(Boolean.FALSE);
                Recording recording = (Recording) obj3;
                FocusRequester focusRequester = (FocusRequester) obj4;
                ((MutableState) obj2).setValue(new PendingRecordingDelete(recording.id, focusRequester));
                return unit;
            // Kind 1 launches nothing when the list is empty or when the id is blank.
            // allHidden is true only for ALL_HIDDEN.
            case 1:
                CategoryTab categoryTab = (CategoryTab) obj;
                String tabType = categoryTab.categoryType;
                VisibilityMode visibilityMode = VisibilityMode.ALL_HIDDEN;
                boolean allHidden = ((VisibilityMode) obj2) == visibilityMode;
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj3;
                List list = (List) obj4;
                Intrinsics.checkNotNullParameter(list, "categories");
                if (!list.isEmpty()) {
                    // Only the first category's id is parsed, and its credentialId is used for the
                    // whole batch.
                    String categoryId = CategoryIdsKt.parseCategoryId(((CachedCategory) CollectionsKt.first(list)).categoryId).credentialId;
                    if (!kotlin.text.StringsKt.isBlank(categoryId)) {
                        String categoryType = settingsViewModel.toCategoryType(tabType);
                        String streamType = settingsViewModel.toStreamType(tabType);
                        // The job is launched in the view model's scope, so it is cancelled when
                        // that view model is cleared.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BulkCategoryVisibilityJob(list, allHidden, settingsViewModel, categoryId, categoryType, streamType, tabType, null));
                    }
                }
                return unit;
            // Any kind other than 0 and 1 lands here. The callback receives the card's item
            // synchronously, and it has returned before the prefetch job is launched in the given
            // scope.
            default:
                TrendingItem trendingItem = ((CardItem) obj4).item;
                ((Function1) obj3).invoke(trendingItem);
                BringIntoViewRequester requester = (BringIntoViewRequester) obj2;
                PrefetchAction prefetchAction = new PrefetchAction(requester, null);
                BuildersKt.launch((CoroutineScope) obj, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, prefetchAction);
                return unit;
        }
    }
}
