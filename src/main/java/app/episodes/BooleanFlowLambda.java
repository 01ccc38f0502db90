/*
 * Suspend function of two arguments that takes a Boolean and a continuation and returns that
 * Boolean unchanged, so boolean values pass straight through. invoke builds a fresh instance with
 * create, which copies the flag into value, then runs invokeSuspend on it, which never suspends.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;

    public BooleanFlowLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument throws NullPointerException on unboxing, before any instance is
        // created.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BooleanFlowLambda booleanFlowLambda = (BooleanFlowLambda) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        return booleanFlowLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanFlowLambda booleanFlowLambda = new BooleanFlowLambda(2, continuation);
        booleanFlowLambda.value = ((Boolean) obj).booleanValue();
        return booleanFlowLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in as the resume value is rethrown here instead of being
        // returned.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
