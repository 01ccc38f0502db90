/*
 * Coroutine body that passes a captured long to the builder's retry callback and then resets its
 * init-started flag to false.
 */
package app.player2;

public final class ResetVolumeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExoPlayerBuilder this$0;
    public final long $_volume;

    public ResetVolumeAction(ExoPlayerBuilder builder, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = builder;
        this.$_volume = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ResetVolumeAction action = (ResetVolumeAction) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetVolumeAction(this.this$0, this.$_volume, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        ExoPlayerBuilder builder = this.this$0;
        ((kotlin.jvm.functions.Function1) builder.getRetryCallback()).invoke(Long.valueOf(this.$_volume));
        // The flag is cleared only after the callback returns; if the callback throws, the flag
        // keeps its value.
        builder.getInitStarted().set(false);
        return kotlin.Unit.INSTANCE;
    }
}
