/*
 * Wraps a Boolean in a Kotlin suspend lambda that returns it unchanged. invoke builds a fresh
 * instance through create, which unboxes the argument into result, then runs invokeSuspend.
 * invokeSuspend rethrows a failed outcome and otherwise boxes result back.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean result;

    public BooleanResultLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BooleanResultLambda) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BooleanResultLambda booleanResultLambda = new BooleanResultLambda(2, continuation);
        // Unboxing a null or non-Boolean argument throws here, before the lambda body runs.
        booleanResultLambda.result = ((Boolean) value).booleanValue();
        return booleanResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        return Boolean.valueOf(this.result);
    }
}
