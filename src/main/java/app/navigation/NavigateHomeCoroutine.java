package app.navigation;

import app.session.SessionState;
import app.session.SignedIn;

/**
 * Each call to n builds a fresh copy through u that holds its own state.
 */
public final class NavigateHomeCoroutine extends F7.i_2 implements N7.n_2 {
    public Object state;
    public final y3.v_2 navigator;

    public NavigateHomeCoroutine(y3.v_2 navigator, D7.c_2 completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override
    public final Object n(Object o, Object o1) {
        SessionState sessionState = (SessionState) o;
        NavigateHomeCoroutine coroutine = (NavigateHomeCoroutine) u((D7.c_2) o1, sessionState);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object state) {
        NavigateHomeCoroutine coroutine = new NavigateHomeCoroutine(navigator, completion);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object x(Object o) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(o);
        // Only SignedIn navigates to "home". Every other state is ignored rather than rejected,
        // unlike NavigateOnStateCoroutine.
        if ((SessionState) state instanceof SignedIn) {
            NavigationActions action = new NavigationActions(15);
            navigator.a("home", action);
        }
        return z7.B_2.a;
    }
}
