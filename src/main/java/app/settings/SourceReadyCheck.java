/*
 * Suspend predicate on a single WorkInfo: true when there is no entry or its state is finished,
 * false otherwise. create keeps the argument in L$0 on a new instance, and the check completes
 * without suspending.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.work.WorkInfo;

public final class SourceReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SourceReadyCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SourceReadyCheck sourceReadyCheck = new SourceReadyCheck(2, continuation);
        sourceReadyCheck.L$0 = obj;
        return sourceReadyCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SourceReadyCheck) create((WorkInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkInfo playbackEntry = (WorkInfo) this.L$0;
        // A null WorkInfo counts as ready, so a missing work record does not hold anything back.
        return Boolean.valueOf(playbackEntry == null || playbackEntry.getState().isFinished());
    }
}
