/*
 * A suspend lambda of two arguments that returns its Boolean argument as its result and never
 * suspends. create makes a new instance for each call and stores the argument in value. invoke
 * then runs invokeSuspend on that instance at once, with Unit as the resume value.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public FlagResultContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagResultContinuation flagResultContinuation = new FlagResultContinuation(2, continuation);
        // Unboxing throws here when the argument is null.
        flagResultContinuation.value = (Boolean) obj;
        return flagResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagResultContinuation) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
