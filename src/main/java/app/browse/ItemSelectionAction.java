package app.browse;

import app.xtream.models.XtreamVodStream;

/**
 * Puts the item into the selection state when run. Both kinds do the same.
 */
public final class ItemSelectionAction implements N7.a_2 {
    public final int kind;
    public final XtreamVodStream item;
    public final c0.V_2 selectionState;

    public ItemSelectionAction(XtreamVodStream item, c0.V_2 selectionState, int kind) {
        this.kind = kind;
        this.item = item;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                selectionState.setValue(item);
                return z7.B_2.a;
            default:
                selectionState.setValue(item);
                return z7.B_2.a;
        }
    }
}
