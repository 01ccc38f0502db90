package app.recordings;

import java.util.List;

/**
 * Holds every argument of one RecordingsContent call so that call can be repeated later with the
 * same values. Each field is set once, in the constructor.
 */
public final class ItemListContent implements N7.n_2 {
    public final q0.p_2 colors;
    public final List items;
    public final N7.a_2 onBack;
    public final N7.a_2 onClose;
    public final N7.k_2 onEdit;
    public final N7.k_2 onRefresh;
    public final N7.k_2 onRemove;
    public final N7.k_2 onSelect;
    public final N7.k_2 onSort;
    public final N7.k_2 onToggle;
    public final v0.x_2 state;
    public final F.B_2 stateHolder;
    public final String title;
    public final RecordingsViewModel viewModel;

    /**
     * The flags argument is accepted but never stored.
     */
    public ItemListContent(List list, F.B_2 stateHolder, RecordingsViewModel recordingsViewModel, String title, N7.a_2 onBack, N7.k_2 onSelect, N7.k_2 onRemove, N7.k_2 onEdit, N7.k_2 onToggle, N7.k_2 onSort, N7.k_2 onRefresh, v0.x_2 state, N7.a_2 onClose, q0.p_2 colors, int flags) {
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
    public final Object n(Object obj, Object obj2) {
        // The mask passed on comes from the constant 24577, never from the constructor's flags.
        int changed = c0.r_2.N(24577);
        RecordingsScreenKt.RecordingsContent(this.items, this.stateHolder, this.viewModel, this.title, this.onBack, this.onSelect, this.onRemove, this.onEdit, this.onToggle, this.onSort, this.onRefresh, this.state, this.onClose, this.colors, (c0.q_2) obj, changed);
        return z7.B_2.a;
    }
}
