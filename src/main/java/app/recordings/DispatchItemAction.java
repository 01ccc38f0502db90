package app.recordings;

import app.cache.dao.CachedCategory;
import app.cache.recording.Recording;
import app.settings.BulkCategoryVisibilityJob;
import app.settings.SettingsViewModel;
import app.settings.ui.CategoryTab;
import app.settings.ui.VisibilityMode;
import app.trending.TrendingItem;
import app.trending2.CardItem;
import app.trending2.PrefetchAction;
import java.util.List;

/**
 * One action type for three unrelated uses. The kind decides how the four untyped fields are cast,
 * so constructor arguments must be passed in the order the chosen branch expects, or a
 * ClassCastException follows.
 */
public final class DispatchItemAction implements N7.a_2 {
    public final int kind;
    public final Object $category;
    public final Object $item;
    public final Object $selectedState;
    public final Object $parentNav;

    public DispatchItemAction(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.$category = obj;
        this.$item = obj2;
        this.$selectedState = obj3;
        this.$parentNav = obj4;
    }

    @Override
    public final Object a() {
        z7.B_2 unit = z7.B_2.a;
        Object obj = this.$selectedState;
        Object obj2 = this.$parentNav;
        Object obj3 = this.$category;
        Object obj4 = this.$item;
        switch (this.kind) {
            // Kind 0 sets the first state to false. It then stores a LicenseResponse built from
            // the recording's id and its v0.x_2 in the second state.
            case 0:
                List filterLabels = RecordingsScreenKt.filterLabels;
                ((c0.V_2) obj).setValue(Boolean.FALSE);
                Recording recording = (Recording) obj3;
                v0.x_2 focusRequester = (v0.x_2) obj4;
                ((c0.V_2) obj2).setValue(new LicenseResponse(recording.id, focusRequester));
                return unit;
            // Kind 1 launches nothing when the list is empty or when c9.n_2.I0 holds for the id.
            // allHidden is true only for ALL_HIDDEN.
            case 1:
                CategoryTab categoryTab = (CategoryTab) obj;
                String tabType = categoryTab.categoryType;
                VisibilityMode visibilityMode = VisibilityMode.ALL_HIDDEN;
                boolean allHidden = ((VisibilityMode) obj2) == visibilityMode;
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj3;
                List list = (List) obj4;
                O7.k_2.e("categories", list);
                if (!list.isEmpty()) {
                    String categoryId = R9.l_2.b0(((CachedCategory) A7.s_2.U0(list)).categoryId).a;
                    if (!c9.n_2.I0(categoryId)) {
                        String categoryType = SettingsViewModel.toCategoryType(tabType);
                        String streamType = SettingsViewModel.toStreamType(tabType);
                        // The job is only started here. This action returns without waiting for
                        // it.
                        g9.D_2.A(androidx.lifecycle.U_2.h(settingsViewModel), null, null, new BulkCategoryVisibilityJob(list, allHidden, settingsViewModel, categoryId, categoryType, streamType, tabType, null), 3);
                    }
                }
                return unit;
            // Any kind other than 0 or 1 first passes the card's item to the callback, then starts
            // PrefetchAction in the given scope.
            default:
                TrendingItem trendingItem = ((CardItem) obj4).item;
                ((N7.k_2) obj3).e(trendingItem);
                I.c_2 requester = (I.c_2) obj2;
                PrefetchAction prefetchAction = new PrefetchAction(requester, null);
                g9.D_2.A((g9.B_2) obj, null, null, prefetchAction, 3);
                return unit;
        }
    }
}
