package app.sync6;

/**
 * Takes two arguments. Each call to n builds a fresh instance through u, so no state carries over
 * between runs.
 */
public final class SyncSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final SyncScheduler this$0;

    public SyncSuspendLambda(SyncScheduler syncScheduler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = syncScheduler;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        g9.B_2 coroutineScope = (g9.B_2) scope;
        return ((SyncSuspendLambda) u((kotlin.coroutines.Continuation) completion, coroutineScope)).x(kotlin.Unit.INSTANCE);
    }

    /**
     * The value argument is ignored; only the scheduler and completion are kept.
     */
    @Override
    public final kotlin.coroutines.Continuation u(kotlin.coroutines.Continuation completion, Object value) {
        return new SyncSuspendLambda(this.this$0, completion);
    }

    @Override
    public final Object x(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // Runs the task on WorkManager's executor and blocks for its result.
        a4.r_2 workManager = a4.r_2.r0(this.this$0.appContext);
        j4.e_2 task = new j4.p_2(workManager, 0);
        workManager.f.a.execute(task);
        // get() holds the calling thread until the task sets its result.
        return ((k4.j) task.r).get();
    }
}
