package app.episodes;

import app.player2.PlayerUiState;

/**
 * Clears the focus-restore flag once the episode list can take focus. A run that finds the flag
 * already false does nothing.
 */
public final class FocusRestoreLambda extends F7.i_2 implements N7.n_2 {
    public final F3.d_2 $session;
    public final c0.V_2 $focusRestoring;
    public final int $index;
    public final boolean $hasSeries;
    public final c0.V_2 $uiState;
    public final c0.V_2 $pendingFocus;

    public FocusRestoreLambda(boolean hasSeries, int index, F3.d_2 session, c0.V_2 focusRestoring, c0.V_2 uiState, c0.V_2 pendingFocus, D7.c_2 continuation) {
        super(2, continuation);
        this.$hasSeries = hasSeries;
        this.$index = index;
        this.$session = session;
        this.$focusRestoring = focusRestoring;
        this.$uiState = uiState;
        this.$pendingFocus = pendingFocus;

    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((FocusRestoreLambda) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        return new FocusRestoreLambda(this.$hasSeries, this.$index, this.$session, this.$focusRestoring, this.$uiState, this.$pendingFocus, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        // Ends the restore once content is present, loading is over and the pending target accepts.
        if ((Boolean) this.$focusRestoring.getValue()) {
            // In series mode only index counts, so index 0 never passes. Otherwise a null session
            // is read as a count of 0.
            boolean hasItems = this.$hasSeries ? this.$index > 0 : (this.$session != null ? this.$session.c() : 0) > 0;
            boolean loaded;
            if (!this.$hasSeries) {
                if (!((PlayerUiState) this.$uiState.getValue()).isStreamsLoading) {
                    E3.q_2 loadStates;
                    E3.M_2 refresh;
                    if (this.$session != null && (loadStates = this.$session.e()) != null) {
                        refresh = loadStates.a;
                    } else {
                        refresh = null;
                    }
                    // Loading is over when the streams are not loading and the refresh state is
                    // not an E3.K_2. A missing session or load state counts as loaded.
                    loaded = !(refresh instanceof E3.K_2);
                } else {
                    loaded = false;
                }
            } else {
                loaded = true;
            }
            if (hasItems && loaded) {
                v0.x_2 value = (v0.x_2) this.$pendingFocus.getValue();
                // A null pending target keeps the flag set until a later run.
                if (value != null && value.a()) {
                    this.$focusRestoring.setValue(Boolean.FALSE);
                }
            }
        }
        return z7.B_2.a;
    }
}
