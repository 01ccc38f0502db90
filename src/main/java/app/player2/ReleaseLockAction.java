/*
 * Coroutine body that calls the ExoPlayerBuilder's httpConfigProvider function with no arguments
 * and returns Unit; the function's result is not kept.
 */
package app.player2;

public final class ReleaseLockAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExoPlayerBuilder this$0;

    public ReleaseLockAction(ExoPlayerBuilder builder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = builder;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ReleaseLockAction action = (ReleaseLockAction) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        return new ReleaseLockAction(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown before the provider runs.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.httpConfigProvider.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
