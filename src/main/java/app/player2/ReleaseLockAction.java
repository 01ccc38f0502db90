package app.player2;

public final class ReleaseLockAction extends F7.i_2 implements kotlin.jvm.functions.Function2 {
    public final ExoPlayerBuilder this$0;

    public ReleaseLockAction(ExoPlayerBuilder builder, D7.c_2 continuation) {
        super(2, continuation);
        this.this$0 = builder;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        g9.B_2 scope = (g9.B_2) o;
        // A new instance is made per call and run immediately with unit.
        ReleaseLockAction action = (ReleaseLockAction) u((D7.c_2) continuation, scope);
        z7.B_2 unit = kotlin.Unit.INSTANCE;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object o) {
        return new ReleaseLockAction(this.this$0, continuation);
    }

    @Override
    public final Object x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Each invocation calls release on the builder's httpConfigProvider once.
        this.this$0.httpConfigProvider.release();
        return kotlin.Unit.INSTANCE;
    }
}
