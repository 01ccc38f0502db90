/*
 * Suspend predicate that reports whether its String argument is non-null. create stores the value
 * in L$0 on a new instance, and invoke runs invokeSuspend at once, which returns a Boolean without
 * suspending.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NonNullCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public NonNullCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NonNullCheck nonNullCheck = new NonNullCheck(2, continuation);
        nonNullCheck.L$0 = obj;
        return nonNullCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to String first, so a value of another type throws before the null
        // check.
        return ((NonNullCheck) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((String) this.L$0) != null);
    }
}
