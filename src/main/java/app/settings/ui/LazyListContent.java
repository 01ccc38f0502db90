/*
 * Builds the body of a lazy settings list. Invoked with a LazyListScope, it emits one placeholder
 * when items is empty, or otherwise registers one lazy item per entry of items. Every captured
 * field is forwarded unchanged into a GroupItemContent, which is wrapped in a ComposableLambdaImpl
 * and draws each entry. The key and content-type functions are built over the same list. All
 * fields are final, so a change to any captured value needs a new instance.
 */
package app.settings.ui;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import app.settings.SettingsViewModel;

public final class LazyListContent implements Function1 {
    public final List items;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap state;
    public final Map valuesByKey;
    public final List extraItems;
    public final Map extraByKey;
    public final SettingsViewModel viewModel;
    public final CategoryTab tab;
    public final Function1 onSelect;
    public final FocusRequester focusRequester;
    public final Function2 onAction;
    public final Function3 itemContent;
    public final Function2 onLongAction;

    public LazyListContent(List items, androidx.compose.runtime.snapshots.SnapshotStateMap state, Map valuesByKey, List extraItems, Map extraByKey,
            SettingsViewModel viewModel, CategoryTab tab, Function1 onSelect, FocusRequester focusRequester, Function2 onAction,
            Function3 itemContent, Function2 onLongAction) {
        this.items = items;
        this.state = state;
        this.valuesByKey = valuesByKey;
        this.extraItems = extraItems;
        this.extraByKey = extraByKey;
        this.viewModel = viewModel;
        this.tab = tab;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
        this.itemContent = itemContent;
        this.onLongAction = onLongAction;
    }

    @Override
    public final Object invoke(Object o1) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o1;
        List items = this.items;
        // Items of the LazyColumn, or a placeholder when the list is empty
        if (items.isEmpty()) {
            // An empty list emits only EmptyListContent.content, so none of the captured state or
            // callbacks reach a row.
            B.f_2.e(scope, null, EmptyListContent.content, 3);
        } else {
            common.IndexedLambda keySelector = new common.IndexedLambda(7);
            // The count passed to scope.items comes from the same list that the key and content-type
            // functions index into, so all three agree on the entries.
            int size = items.size();
            // The keys produced over items must be unique, since Compose lazy lists reject a key
            // that is used twice.
            app.keys.ItemKeyFunction keys = new app.keys.ItemKeyFunction(2, keySelector, items);
            app.ui3.ItemIndexFunction contentTypes = new app.ui3.ItemIndexFunction(19, items);
            GroupItemContent groupItemContent = new GroupItemContent(items, state, valuesByKey, extraItems, extraByKey,
                    viewModel, tab, onSelect, focusRequester, onAction, itemContent, onLongAction);
            // The item content is a four-argument function taking item scope, index, composer and
            // changed flags, which is what LazyListScope.items calls for each index.
            scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, groupItemContent));
        }
        return Unit.INSTANCE;
    }
}
