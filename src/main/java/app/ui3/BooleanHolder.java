/*
 * Wraps a Boolean in a coroutine lambda that hands it straight back: invoke unboxes its first
 * argument, create builds a fresh instance holding that value, and invokeSuspend returns it boxed
 * without ever suspending. For example, invoke(TRUE, continuation) yields Boolean.TRUE.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance, never on the instance that invoke is called on.
     */
    public boolean result;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) completion;
        return ((BooleanHolder) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        BooleanHolder booleanHolder = new BooleanHolder(2, continuation);
        booleanHolder.result = ((Boolean) value).booleanValue();
        return booleanHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before the stored flag is returned.
        ResultKt.throwOnFailure(outcome);
        return Boolean.valueOf(this.result);
    }

    public BooleanHolder(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
