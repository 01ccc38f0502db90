package app.prefs;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;
import j9.W;
import j9.Y_2;
import j9.d0_2;

/**
 * Each kind reads one value: 0 to 2 read stored Xtream settings, 3 and 4 the first and second
 * flows, and any other kind the third flow.
 */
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
            case 0:
                SharedPreferences hostPreferences = this.repository.getSharedPreferences();
                // Missing preferences are handled like an absent key, so null is passed on instead
                // of throwing.
                return d0_2.c(hostPreferences != null ? hostPreferences.getString("xtream_host", null) : null);
            case 1:
                SharedPreferences usernamePreferences = this.repository.getSharedPreferences();
                return d0_2.c(usernamePreferences != null ? usernamePreferences.getString("xtream_username", null) : null);
            case 2:
                SharedPreferences passwordPreferences = this.repository.getSharedPreferences();
                return d0_2.c(passwordPreferences != null ? passwordPreferences.getString("xtream_password", null) : null);
            case 3:
                return new Y_2((W) this.repository.firstFlow.getValue());
            case 4:
                return new Y_2((W) this.repository.secondFlow.getValue());
            default:
                return new Y_2((W) this.repository.thirdFlow.getValue());
        }
    }
}
