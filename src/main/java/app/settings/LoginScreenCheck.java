/*
 * Suspend predicate over a route string. It is true when the route is listed in
 * ScreenRoutes.routeValues or equals login, and false for null or any other value. create puts the
 * route in L$0 on a new instance, and invoke runs the body at once.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.navigation.ScreenRoutes;

public final class LoginScreenCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public LoginScreenCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginScreenCheck loginScreenCheck = new LoginScreenCheck(2, continuation);
        loginScreenCheck.L$0 = obj;
        return loginScreenCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a value of another type throws
        // ClassCastException before the check.
        return ((LoginScreenCheck) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        // A null route gives false. "login" counts even when ScreenRoutes.routeValues does not
        // contain it.
        return str != null && (ScreenRoutes.routeValues.contains(str) || str.equals("login"));
    }
}
