package app.epg2;

import app.epg.ChannelProgram;
import app.network2.FocusLogger;

/**
 * Focus-change handler for one program block. It records the new focus, logs the transition and
 * reacts on focus gain.
 */
public final class ProgramClickHandler implements N7.k_2 {
    public final String time;
    public final N7.a_2 onClick;
    public final N7.k_2 onLongClick;
    public final int row;
    public final c0.V_2 selectedState;
    public final ChannelProgram program;
    public final int programIndex;

    public ProgramClickHandler(final ChannelProgram program, final int row, final int programIndex, final String time, final N7.a_2 onClick, final N7.k_2 onLongClick, final c0.V_2 selectedState) {
        this.program = program;
        this.row = row;
        this.programIndex = programIndex;
        this.time = time;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object e(final Object o) {
        final v0.F_2 focusState = (v0.F_2)o;
        O7.k_2.e("it", focusState);
        final c0.V_2 selectedState = this.selectedState;
        // Reads the old value before overwriting it, so the log gets both sides of the transition.
        final boolean wasFocused = (Boolean)selectedState.getValue();
        final v0.G_2 state = (v0.G_2)focusState;
        selectedState.setValue(state.d());
        final boolean loggingEnabled = FocusLogger.enabled;
        final boolean isFocused = state.d();
        FocusLogger.logFocusTransition("ProgramBlock", wasFocused, isFocused, A7.H_2.b0(new z7.k_2("title", this.program.title), new z7.k_2("row", this.row), new z7.k_2("programIndex", this.programIndex), new z7.k_2("time", this.time)), "EPG_PROGRAM");
        // Only gaining focus triggers the callbacks: onClick first, then onLongClick with the
        // program. Losing focus just updates state and logs.
        if (state.d()) {
            this.onClick.a();
            this.onLongClick.e(this.program);
        }
        return z7.B_2.a;
    }
}
