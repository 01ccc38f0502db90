package app.browse;

import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import u7.ResultKt;
import z7.Unit;

/**
 * Suspend function that returns its Boolean argument unchanged.
 */
public final class BooleanLambda extends SuspendLambda implements Function2 {

    public boolean flag;

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean boxed = (Boolean) value;
        // Unboxing throws on a null argument, so null fails here before any copy is made.
        boxed.booleanValue();
        return ((BooleanLambda) this.u((Continuation) completion, boxed)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation completion, Object value) {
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
