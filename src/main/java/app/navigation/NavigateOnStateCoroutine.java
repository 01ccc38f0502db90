/*
 * Turns each AuthEvent into a navigation call: LoginComplete goes to "home", RetryDeviceCheck goes
 * to "deviceRegistration/" followed by the event's hardware id hash, and DeviceLimitReached goes
 * to "login". As with the other suspend lambdas here, invoke builds a fresh copy through create
 * that holds the event in state. It then runs invokeSuspend on that copy immediately with Unit,
 * and invokeSuspend finishes without suspending. The navigator is passed on to each copy.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.state.AuthEvent;

public final class NavigateOnStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NavHostController navigator;

    public NavigateOnStateCoroutine(NavHostController navigator, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AuthEvent sessionState = (AuthEvent) o;
        NavigateOnStateCoroutine coroutine = (NavigateOnStateCoroutine) create(sessionState, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        NavigateOnStateCoroutine coroutine = new NavigateOnStateCoroutine(navigator, completion);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before any navigation happens.
        ResultKt.throwOnFailure(o);
        AuthEvent sessionState = (AuthEvent) this.state;
        boolean isSignedIn = sessionState instanceof AuthEvent.LoginComplete;
        NavHostController navController = navigator;
        if (isSignedIn) {
            navController.navigate("home", (kotlin.jvm.functions.Function1) new NavigationActions(7));
        } else if (sessionState instanceof AuthEvent.RetryDeviceCheck) {
            String hardwareIdHash = ((AuthEvent.RetryDeviceCheck) sessionState).getHardwareIdHash();
            // Throws if getHardwareIdHash returned null, so no route is built with a missing hash.
            Intrinsics.checkNotNullParameter(hardwareIdHash, "hardwareIdHash");
            // The hash becomes the last path segment of the route. For example, hash "ab12" gives
            // "deviceRegistration/ab12", and an empty hash gives "deviceRegistration/".
            navController.navigate("deviceRegistration/".concat(hardwareIdHash), (kotlin.jvm.functions.Function1) new NavigationActions(8));
        } else {
            // Only LoginComplete, RetryDeviceCheck and DeviceLimitReached are handled. Any other state throws
            // NoWhenBranchMatchedException, so a new state needs its own branch here.
            if (!(sessionState instanceof AuthEvent.DeviceLimitReached)) {
                throw new NoWhenBranchMatchedException();
            }
            // A device-limit event sends navigation back to the "login" route.
            navController.navigate("login", (kotlin.jvm.functions.Function1) new NavigationActions(9));
        }
        return Unit.INSTANCE;
    }
}
