/*
 * Handles focus changes for one EPG channel cell. Each FocusState update is copied into
 * isFocusedState and logged as a transition tagged with the channel name, row and category. On
 * focus gain the handler runs the cell's callbacks; on focus loss it clears the two other shared
 * state flags.
 */
package app.epg2;

import kotlin.collections.MapsKt;
import app.network2.FocusLogger;
import app.xtream.models.XtreamLiveStream;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ChannelCellFocusHandler implements Function1 {

    public final XtreamLiveStream channel;

    public final int row;

    public final String category;

    public final Function0 onFocusGained;

    public final Function0 onFocusLost;

    public final MutableState isFocusedState;

    public final MutableState isBlockedState;

    public final MutableState hasFocusState;

    public ChannelCellFocusHandler(XtreamLiveStream channel, int row, String category, Function0 onFocusGained, Function0 onFocusLost, MutableState isFocusedState, MutableState isBlockedState, MutableState hasFocusState) {
        this.channel = channel;
        this.row = row;
        this.category = category;
        this.onFocusGained = onFocusGained;
        this.onFocusLost = onFocusLost;
        this.isFocusedState = isFocusedState;
        this.isBlockedState = isBlockedState;
        this.hasFocusState = hasFocusState;
    }

    @Override
    public final Object invoke(Object p1) {
        FocusState event1 = ((FocusState)p1);
        Intrinsics.checkNotNullParameter(event1, "it");
        // Read before the write below so the logged transition compares the old value with the new
        // one. Reading it afterwards would return the value just written, so the log would never
        // show a change.
        boolean wasFocused = ((Boolean)this.isFocusedState.getValue()).booleanValue();
        FocusState focusState = (FocusState) event1;
        this.isFocusedState.setValue(focusState.isFocused());
        boolean loggingEnabled = FocusLogger.enabled;
        boolean nowFocused = focusState.isFocused();
        // The detail map carries the channel name, row and category so each log line identifies
        // which cell changed. The last argument tags the EPG_CHANNEL area.
        FocusLogger.logFocusTransition("ChannelCell", wasFocused, nowFocused, MapsKt.mapOf(new Pair("channel", this.channel.name), new Pair("row", this.row), new Pair("category", this.category)), "EPG_CHANNEL");
        if(focusState.isFocused()) {
            this.onFocusGained.invoke();
            this.onFocusLost.invoke();
        }
        else {
            // Losing focus resets both flags to false, so a cell that regains focus later starts
            // unblocked and without a leftover hasFocus value.
            this.isBlockedState.setValue(Boolean.FALSE);
            this.hasFocusState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
