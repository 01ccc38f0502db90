package app.ui3;

import app.navigation.NavigationViewModel;
import app.navigation.ScreenState;

/**
 * Coroutine body that switches the navigation model to token and resets that route's screen state.
 */
public final class ResetStateCoroutine extends F7.i_2 implements N7.n_2 {

    public ResetStateCoroutine(NavigationViewModel state, String token, D7.c_2 completion) {
        super(2, completion);
        this.state = state;
        this.token = token;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        NavigationViewModel navState = this.state;
        String route = this.token;
        // All three route fields take the same value.
        navState.pendingRoute = route;
        navState.currentRoute = route;
        navState.selectedMenu = route;
        // Screen state is fetched after the route fields are set. Every field is then cleared:
        // flags to false, selections and detail to null.
        ScreenState menuScreenState = navState.screenStateFor(route);
        Boolean bl = Boolean.FALSE;
        menuScreenState.loading.setValue(bl);
        menuScreenState.expanded.setValue(bl);
        menuScreenState.selectedItem.setValue(null);
        menuScreenState.focusedItem.setValue(null);
        menuScreenState.detail.setValue(null);
        // Grows by one on every run, for example 3 becomes 4, so the value differs even when token
        // repeats.
        Integer nextIndex = navState.selectedIndex() + 1;
        navState.selectedIndexState.setValue(nextIndex);
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object value) {
        return new ResetStateCoroutine(this.state, this.token, completion);
    }

    @Override
    public final Object n(Object scope, Object completion) {
        g9.B_2 coroutineScope = (g9.B_2)scope;
        ResetStateCoroutine coroutine = (ResetStateCoroutine)this.u((D7.c_2)completion, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    public final NavigationViewModel state;
    public final String token;
}
