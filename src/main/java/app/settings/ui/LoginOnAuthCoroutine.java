package app.settings.ui;

import java.util.List;

/**
 * Navigates to "login" when the session state holds a B5.i_2 value; any other value leaves
 * navigation unchanged.
 */
public final class LoginOnAuthCoroutine extends F7.i_2 implements N7.n_2 {
    public final y3.v_2 auth;
    public final c0.V_2 sessionState;

    public LoginOnAuthCoroutine(y3.v_2 navController, c0.V_2 mutableState, D7.c_2 continuation) {
        super(2, continuation);
        this.auth = navController;
        this.sessionState = mutableState;
    }

    public final Object n(Object obj, Object obj2) {
        LoginOnAuthCoroutine loginOnAuthCoroutine = (LoginOnAuthCoroutine) u((D7.c_2) obj2, (g9.B_2) obj);
        z7.B_2 unit = z7.B_2.a;
        loginOnAuthCoroutine.x(unit);
        return unit;
    }

    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        c0.V_2 state = this.sessionState;
        return new LoginOnAuthCoroutine(this.auth, state, continuation);
    }

    public final Object x(Object obj) {
        List tabs;
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // Reading this static field forces SettingsScreen to initialize before the check runs.
        tabs = SettingsScreen.settingsTabs;
        // A value that is not a B5.k_2 throws ClassCastException. A null value passes the cast but
        // fails instanceof, so nothing navigates.
        if (((B5.k_2) this.sessionState.getValue()) instanceof B5.i_2) {
            NavOptionsLambda navOptions = new NavOptionsLambda(12);
            this.auth.a("login", navOptions);
        }
        return z7.B_2.a;
    }
}
