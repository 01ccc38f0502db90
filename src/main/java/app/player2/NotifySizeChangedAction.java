/*
 * Coroutine body that hands a captured width and height, boxed as Integer, to the
 * ExoPlayerBuilder's loadControlFactory function and then returns Unit.
 */
package app.player2;

public final class NotifySizeChangedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExoPlayerBuilder this$0;
    public final int $width;
    public final int $height;

    public NotifySizeChangedAction(ExoPlayerBuilder builder, int i, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = builder;
        this.$width = i;
        this.$height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        NotifySizeChangedAction action = (NotifySizeChangedAction) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        return new NotifySizeChangedAction(this.this$0, this.$width, this.$height, continuation);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        kotlin.ResultKt.throwOnFailure(m);
        // Width goes first and height second; the value the function returns is not used.
        this.this$0.loadControlFactory.invoke(new Integer(this.$width), new Integer(this.$height));
        return kotlin.Unit.INSTANCE;
    }
}
