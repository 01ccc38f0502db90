package app.episodes;

import android.util.Log;

import com.dradevex.DradeVexApp;

import app.ui4.ActionHelpers;

/**
 * Reads the saved "Series" navigation state and, when it yields an id, starts a new focus restore.
 */
public final class RestoreSeriesFocusLambda extends F7.i_2 implements N7.n_2 {
    public final DradeVexApp app;
    public final c0.V_2 focusTarget;
    public final g9.B_2 scope;
    public final c0.V_2 seriesIdState;
    public final c0.V_2 isRestoringFocus;
    public final c0.V_2 episodeIndex;

    public RestoreSeriesFocusLambda(DradeVexApp app, g9.B_2 scope, c0.V_2 seriesIdState, c0.V_2 isRestoringFocus, c0.V_2 focusTarget, c0.V_2 episodeIndex, D7.c_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.scope = scope;
        this.seriesIdState = seriesIdState;
        this.isRestoringFocus = isRestoringFocus;
        this.focusTarget = focusTarget;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((RestoreSeriesFocusLambda) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        return new RestoreSeriesFocusLambda(this.app, this.scope, this.seriesIdState, this.isRestoringFocus, this.focusTarget, this.episodeIndex, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        String savedState = this.app.getNavigationStateManager().getSavedState("Series");
        Integer savedId = savedState != null ? c9.u_2.u0(savedState) : null;
        // This is written even when savedId is null, so a missing or unparsed state also resets
        // seriesIdState.
        this.seriesIdState.setValue(savedId);
        c0.V_2 restoring = this.isRestoringFocus;
        if (savedId != null) {
            restoring.setValue(true);
            c0.V_2 target = this.focusTarget;
            // Incrementing before reading gives each restore its own requestId; e.g. 4 becomes 5,
            // and 5 goes to ClearStaleFlagsCoroutine.
            target.setValue(((Number) target.getValue()).intValue() + 1);
            int requestId = ((Number) target.getValue()).intValue();
            g9.D_2.A(this.scope, null, null, new ClearStaleFlagsCoroutine(requestId, restoring, this.focusTarget, this.seriesIdState, this.episodeIndex, null), 3);
        } else {
            // Without an id, isRestoringFocus is left as it is. Only its current value is logged.
            F7.f_2.b(Log.d("FocusRestore", "Series: RESUMED with no savedId, isRestoringFocus stays=" + ActionHelpers.readState(restoring)));
        }
        return z7.B_2.a;
    }
}
