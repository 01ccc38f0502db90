/*
 * Focus-change callback for one program block: it mirrors the focus state into selectedState, logs
 * the transition with the program's title, row, index and time, and, whenever the new state is
 * focused, runs onClick and then passes the program to onLongClick.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.epg.ChannelProgram;
import app.network2.FocusLogger;

public final class ProgramClickHandler implements Function1 {
    public final String time;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final int row;
    public final MutableState selectedState;
    public final ChannelProgram program;
    public final int programIndex;

    public ProgramClickHandler(final ChannelProgram program, final int row, final int programIndex, final String time, final Function0 onClick, final Function1 onLongClick, final MutableState selectedState) {
        this.program = program;
        this.row = row;
        this.programIndex = programIndex;
        this.time = time;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(final Object o) {
        final androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState)o;
        Intrinsics.checkNotNullParameter(focusState, "it");
        final MutableState selectedState = this.selectedState;
        // Read before the write below, so the log gets the old and new focus values in that order.
        final boolean wasFocused = (Boolean)selectedState.getValue();
        final androidx.compose.ui.focus.FocusState state = (androidx.compose.ui.focus.FocusState)focusState;
        selectedState.setValue(state.isFocused());
        final boolean loggingEnabled = FocusLogger.enabled;
        final boolean isFocused = state.isFocused();
        // Logged under the tag EPG_PROGRAM with the label ProgramBlock on every callback, focused
        // or not.
        FocusLogger.logFocusTransition("ProgramBlock", wasFocused, isFocused, kotlin.collections.MapsKt.mapOf(new Pair("title", this.program.title), new Pair("row", this.row), new Pair("programIndex", this.programIndex), new Pair("time", this.time)), "EPG_PROGRAM");
        // Runs on every focused callback, not only on a change from unfocused, so repeated focused
        // events repeat both calls.
        if (state.isFocused()) {
            this.onClick.invoke();
            this.onLongClick.invoke(this.program);
        }
        return Unit.INSTANCE;
    }
}
