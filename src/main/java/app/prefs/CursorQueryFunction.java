/*
 * Zero-argument factory tied to a UserPrefsRepo whose kind picks the result: kinds 0, 1 and 2 wrap
 * the stored xtream_host, xtream_username or xtream_password string in a new MutableStateFlow,
 * while 3, 4 and every other kind expose firstFlow, secondFlow or thirdFlow as read-only
 * StateFlows.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CursorQueryFunction implements Function0 {
    public final int kind;
    public final UserPrefsRepo repository;

    public CursorQueryFunction(UserPrefsRepo repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Each read kind makes a fresh flow holding the string as stored at this moment,
            // starting at null when there are no preferences or no entry.
            case 0:
                SharedPreferences hostPreferences = this.repository.getSharedPreferences();
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(hostPreferences != null ? hostPreferences.getString("xtream_host", null) : null);
            case 1:
                SharedPreferences usernamePreferences = this.repository.getSharedPreferences();
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(usernamePreferences != null ? usernamePreferences.getString("xtream_username", null) : null);
            case 2:
                SharedPreferences passwordPreferences = this.repository.getSharedPreferences();
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(passwordPreferences != null ? passwordPreferences.getString("xtream_password", null) : null);
            case 3:
                // The value of firstFlow must be a MutableStateFlow or the cast throws;
                // asStateFlow then returns a read-only view of it.
                return kotlinx.coroutines.flow.FlowKt.asStateFlow((MutableStateFlow) this.repository.firstFlow.getValue());
            case 4:
                return kotlinx.coroutines.flow.FlowKt.asStateFlow((MutableStateFlow) this.repository.secondFlow.getValue());
            // Kind 5 and above, and any negative kind, wrap thirdFlow.
            default:
                return kotlinx.coroutines.flow.FlowKt.asStateFlow((MutableStateFlow) this.repository.thirdFlow.getValue());
        }
    }
}
