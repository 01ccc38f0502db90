/*
 * A suspending lambda that takes a Boolean and returns it unchanged: invoke builds a fresh
 * instance through create, which stores the value in flag, then runs invokeSuspend, which rethrows
 * any failure passed in as the result and otherwise returns flag.
 */
package app.browse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean flag;

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean boxed = (Boolean) value;
        // Unboxing here makes a null argument fail with NullPointerException before a new instance
        // is made.
        boxed.booleanValue();
        return ((BooleanLambda) this.create(boxed, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BooleanLambda lambda = new BooleanLambda(2, completion);
        lambda.flag = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return this.flag;
    }

    public BooleanLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
