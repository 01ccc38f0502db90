package app.settings;

import app.player.SyncStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda that checks a SyncStatus. It never suspends and returns a Boolean
 * directly.
 */
public final class SyncStatusCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object status;

    @Override
    public final Object invoke(Object statusArg, Object completion) {
        SyncStatus syncStatus = (SyncStatus) statusArg;
        return ((SyncStatusCheck) create(syncStatus, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance, so the captured status is not shared between calls.
        // Arity 2 means the status plus the completion.
        SyncStatusCheck syncStatusCheck = new SyncStatusCheck(2, continuation);
        syncStatusCheck.status = value;
        return syncStatusCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SyncStatus status = (SyncStatus) this.status;
        // True once the status is terminal
        return Boolean.valueOf(status == SyncStatus.SUCCEEDED || status == SyncStatus.FAILED || status == SyncStatus.CANCELLED);
    }

    public SyncStatusCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
