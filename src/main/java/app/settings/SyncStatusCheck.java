/*
 * Suspend predicate over a WorkManager WorkInfo.State that tells whether the work has finished.
 * invoke makes a fresh copy through create, which stores the state in the status field, then runs
 * invokeSuspend on that copy. Each check therefore works on its own instance.
 */
package app.settings;

import androidx.work.WorkInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda that checks a work state. It never suspends and returns a Boolean
 * directly.
 */
public final class SyncStatusCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object status;

    @Override
    public final Object invoke(Object statusArg, Object completion) {
        WorkInfo.State syncStatus = (WorkInfo.State) statusArg;
        return ((SyncStatusCheck) create(syncStatus, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncStatusCheck syncStatusCheck = new SyncStatusCheck(2, continuation);
        syncStatusCheck.status = value;
        return syncStatusCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // ENQUEUED, RUNNING and BLOCKED give false; SUCCEEDED, FAILED and CANCELLED give true, so
        // a failed or cancelled run also counts as done.
        WorkInfo.State status = (WorkInfo.State) this.status;
        // True once the status is terminal
        return Boolean.valueOf(status == WorkInfo.State.SUCCEEDED || status == WorkInfo.State.FAILED || status == WorkInfo.State.CANCELLED);
    }

    /**
     * Arity 2 covers the state plus the continuation.
     */
    public SyncStatusCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
