/*
 * Navigates to the "home" route when it receives an AuthEvent.LoginComplete, and ignores every
 * other event. invoke casts its first argument to AuthEvent, asks create for a new instance that
 * holds the event in state, and runs invokeSuspend on that instance at once with Unit.
 * invokeSuspend never returns the suspended marker, so the work is done before invoke returns.
 * Every copy made by create shares the same navigator.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.state.AuthEvent;

public final class NavigateHomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NavHostController navigator;

    public NavigateHomeCoroutine(NavHostController navigator, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AuthEvent sessionState = (AuthEvent) o;
        // The receiving object's state is never written here; only the new copy carries the event.
        NavigateHomeCoroutine coroutine = (NavigateHomeCoroutine) create(sessionState, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        NavigateHomeCoroutine coroutine = new NavigateHomeCoroutine(navigator, completion);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; the invoke shown here passes Unit.
        ResultKt.throwOnFailure(o);
        // Only LoginComplete navigates to "home". Every other state is ignored rather than rejected,
        // unlike NavigateOnStateCoroutine.
        if ((AuthEvent) state instanceof AuthEvent.LoginComplete) {
            NavigationActions action = new NavigationActions(15);
            navigator.navigate("home", (kotlin.jvm.functions.Function1) action);
        }
        return Unit.INSTANCE;
    }
}
