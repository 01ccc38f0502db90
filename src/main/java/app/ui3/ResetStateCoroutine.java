/*
 * Coroutine body that makes the route in token current, resets that route's screen state and then
 * raises a selection counter by one. It never suspends, so invoke runs it to completion at once.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.NavigationViewModel;
import app.navigation.ScreenState;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ResetStateCoroutine(NavigationViewModel state, String token, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.token = token;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavigationViewModel navState = this.state;
        String route = this.token;
        // pendingRoute, currentRoute and selectedMenu all get the same route, and then that route
        // is used to fetch its ScreenState.
        navState.pendingRoute = route;
        navState.currentRoute = route;
        navState.selectedMenu = route;
        ScreenState menuScreenState = navState.screenStateFor(route);
        // One Boolean.FALSE turns off both loading and expanded, and selection, focus and detail
        // are cleared to null, so the screen opens with nothing picked.
        Boolean bl = Boolean.FALSE;
        menuScreenState.loading.setValue(bl);
        menuScreenState.expanded.setValue(bl);
        menuScreenState.selectedItem.setValue(null);
        menuScreenState.focusedItem.setValue(null);
        menuScreenState.detail.setValue(null);
        // The counter moves even when the route is unchanged, so observers of selectedIndexState
        // see a new value: 3 becomes 4, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE under int
        // arithmetic.
        Integer nextIndex = navState.selectedIndex() + 1;
        navState.selectedIndexState.setValue(nextIndex);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies both captured values into a fresh instance for each launch.
        return new ResetStateCoroutine(this.state, this.token, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        ResetStateCoroutine coroutine = (ResetStateCoroutine)this.create(coroutineScope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final NavigationViewModel state;
    public final String token;
}
