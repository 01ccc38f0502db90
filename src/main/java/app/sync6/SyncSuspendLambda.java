/*
 * Suspend lambda bound to a SyncScheduler that returns the status of the unique WorkManager work
 * named by SyncScheduler.Companion.getWORK_NAME(). invoke casts its first argument to
 * CoroutineScope, builds a fresh instance through create with the given continuation, and runs
 * invokeSuspend with Unit. invokeSuspend first rethrows a failed incoming result. It then asks
 * StatusRunnable.forUniqueWork for a future over the work database and blocks until that future
 * completes.
 */
package app.sync6;

public final class SyncSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SyncScheduler this$0;

    public SyncSuspendLambda(SyncScheduler syncScheduler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // A new instance per call keeps each run's state separate from this one; create ignores
        // its value argument and keeps only this$0.
        return ((SyncSuspendLambda) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SyncSuspendLambda(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed kotlin.Result, the stored exception is thrown before WorkManager is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Runs the task on WorkManager's executor and blocks for its result.
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(this.this$0.getAppContext());
        com.google.common.util.concurrent.ListenableFuture task = androidx.work.impl.utils.StatusRunnable.forUniqueWork(workManager.getWorkDatabase(), workManager.getWorkTaskExecutor(), SyncScheduler.Companion.getWORK_NAME());
        try {
            // get() blocks the calling thread; the coroutine never suspends while waiting.
            return task.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            // Both interruption and a failed future reach the caller as an unchecked
            // RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
    }
}
