package app.navigation;

import app.session.DeviceRegistration;
import app.session.SessionState;
import app.session.SignedIn;
import app.session.SignedOut;

/**
 * Routes to one screen per session state. Each call to n builds a fresh copy through u that holds
 * that state, so state is never shared between runs.
 */
public final class NavigateOnStateCoroutine extends F7.i_2 implements N7.n_2 {
    public Object state;
    public final y3.v_2 navigator;

    public NavigateOnStateCoroutine(y3.v_2 navigator, D7.c_2 completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override
    public final Object n(Object o, Object o1) {
        SessionState sessionState = (SessionState) o;
        NavigateOnStateCoroutine coroutine = (NavigateOnStateCoroutine) u((D7.c_2) o1, sessionState);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object state) {
        NavigateOnStateCoroutine coroutine = new NavigateOnStateCoroutine(navigator, completion);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object x(Object o) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(o);
        SessionState sessionState = (SessionState) this.state;
        boolean isSignedIn = sessionState instanceof SignedIn;
        y3.v_2 navController = navigator;
        if (isSignedIn) {
            navController.a("home", new NavigationActions(7));
        } else if (sessionState instanceof DeviceRegistration) {
            String hardwareIdHash = ((DeviceRegistration) sessionState).hardwareIdHash;
            O7.k_2.e("hardwareIdHash", hardwareIdHash);
            // The route is "deviceRegistration/" plus the hash, so hash "ab12" gives
            // "deviceRegistration/ab12".
            navController.a("deviceRegistration/".concat(hardwareIdHash), new NavigationActions(8));
        } else {
            // Only SignedIn, DeviceRegistration and SignedOut are handled. Any other state throws
            // A8.J_2, so a new state needs its own branch here.
            if (!(sessionState instanceof SignedOut)) {
                throw new A8.J_2();
            }
            navController.a("login", new NavigationActions(9));
        }
        return z7.B_2.a;
    }
}
