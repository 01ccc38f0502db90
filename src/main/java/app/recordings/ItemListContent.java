/*
 * A composable content lambda that holds every argument the recordings list needs. When composed,
 * it forwards them all, together with the current Composer, to RecordingsScreenKt.RecordingsList.
 * It keeps no state of its own: the fields are fixed at construction, so changing any of them
 * needs a new instance.
 */
package app.recordings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemListContent implements Function2 {
    public final Modifier colors;
    public final List items;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function1 onEdit;
    public final Function1 onRefresh;
    public final Function1 onRemove;
    public final Function1 onSelect;
    public final Function1 onSort;
    public final Function1 onToggle;
    public final FocusRequester state;
    public final LazyListState stateHolder;
    public final String title;
    public final RecordingsViewModel viewModel;

    public ItemListContent(List list, LazyListState stateHolder, RecordingsViewModel recordingsViewModel, String title, Function0 onBack, Function1 onSelect, Function1 onRemove, Function1 onEdit, Function1 onToggle, Function1 onSort, Function1 onRefresh, FocusRequester state, Function0 onClose, Modifier colors, int flags) {
        this.items = list;
        this.stateHolder = stateHolder;
        this.viewModel = recordingsViewModel;
        this.title = title;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onSort = onSort;
        this.onRefresh = onRefresh;
        this.state = state;
        this.onClose = onClose;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed mask comes from a fixed constant passed through updateChangedFlags on every
        // call. The second argument, obj2, plays no part in it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The argument order must match RecordingsList's parameter list. onSelect, onRemove,
        // onEdit, onToggle, onSort and onRefresh all have the type Function1, so a swap between
        // them would still compile.
        RecordingsScreenKt.RecordingsList(this.items, this.stateHolder, this.viewModel, this.title, this.onBack, this.onSelect, this.onRemove, this.onEdit, this.onToggle, this.onSort, this.onRefresh, this.state, this.onClose, this.colors, (Composer) obj, changed, 0);
        return Unit.INSTANCE;
    }
}
