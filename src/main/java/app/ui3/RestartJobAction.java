/*
 * Replaces the job stored on a ScopeHolder: each run cancels the job left by the previous run,
 * then launches a DelayedCallback for the key in the holder's scope with the default context and
 * start mode, and stores the new job. invoke builds a fresh copy bound to the completion and runs
 * it at once without suspending, and it always returns Unit.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RestartJobAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopeHolder holder;
    public final String key;

    public RestartJobAction(ScopeHolder holder, String key, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RestartJobAction action = (RestartJobAction) create(coroutineScope, (Continuation) completion);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RestartJobAction(this.holder, this.key, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScopeHolder holder = this.holder;
        Job job = holder.job;
        // The job is null on the first run, when there is nothing to cancel; cancelling a job that
        // has already finished has no effect.
        if (job != null) {
            job.cancel(null);
        }
        DelayedCallback delayedCallback = new DelayedCallback(holder, this.key, null);
        // The field is overwritten, so the holder keeps only the latest job for the next run to
        // cancel.
        holder.job = kotlinx.coroutines.BuildersKt.launch(holder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, delayedCallback);
        return Unit.INSTANCE;
    }
}
