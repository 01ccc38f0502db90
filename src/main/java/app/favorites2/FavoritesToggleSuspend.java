/*
 * Suspend lambda that returns the Boolean it was given, boxed, without suspending. invoke passes
 * the Boolean to create, which stores it in result on a new instance, and invokeSuspend returns
 * it.
 */
package app.favorites2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FavoritesToggleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public FavoritesToggleSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Boolean first argument throws here, before any instance is created.
        boolean bool = ((Boolean) obj).booleanValue();
        return ((FavoritesToggleSuspend) create(Boolean.valueOf(bool), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoritesToggleSuspend suspend = new FavoritesToggleSuspend(2, continuation);
        suspend.result = (Boolean) obj;
        return suspend;
    }

    /**
     * Set only by create, so the instance that invoke builds always reads the value that was
     * passed in.
     */
    public boolean result;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.result);
    }
}
