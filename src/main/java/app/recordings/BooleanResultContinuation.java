/*
 * A suspend lambda of two arguments that returns its Boolean argument unchanged and never
 * suspends. Each call of invoke builds a fresh instance through create, stores the Boolean in
 * value, and runs invokeSuspend on it at once. Because every call gets its own instance, calls
 * share no state.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the argument of a single invocation.
     */
    public boolean value;

    public BooleanResultContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanResultContinuation booleanResultContinuation = new BooleanResultContinuation(2, continuation);
        // Unboxing throws a NullPointerException when the argument is null.
        booleanResultContinuation.value = (Boolean) obj;
        return booleanResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanResultContinuation) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
