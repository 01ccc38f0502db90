/*
 * Writes one movie stream into a Compose MutableState when invoked, so composables reading that
 * state recompose with the new selection. Both kinds do the same.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.xtream.models.XtreamVodStream;

public final class ItemSelectionAction implements Function0 {
    public final int kind;
    public final XtreamVodStream item;
    public final MutableState selectionState;

    public ItemSelectionAction(XtreamVodStream item, MutableState selectionState, int kind) {
        this.kind = kind;
        this.item = item;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Setting the same item again still calls setValue; whether readers recompose then
                // depends on the state's equality policy.
                selectionState.setValue(item);
                return Unit.INSTANCE;
            default:
                selectionState.setValue(item);
                return Unit.INSTANCE;
        }
    }
}
