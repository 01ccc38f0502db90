/*
 * Suspend predicate over a route string that is false for null or for exactly splash and true
 * otherwise. create keeps the route in L$0 on a fresh instance, and invoke evaluates it at once.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NotSplashCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public NotSplashCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotSplashCheck notSplashCheck = new NotSplashCheck(2, continuation);
        notSplashCheck.L$0 = obj;
        return notSplashCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotSplashCheck) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        // The comparison is exact and case-sensitive: "Splash" gives true, while null and "splash"
        // give false.
        return (str == null || str.equals("splash")) ? false : true;
    }
}
