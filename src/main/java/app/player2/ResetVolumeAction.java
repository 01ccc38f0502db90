package app.player2;

public final class ResetVolumeAction extends F7.i_2 implements kotlin.jvm.functions.Function2 {
    public final ExoPlayerBuilder this$0;
    public final long $_volume;

    public ResetVolumeAction(ExoPlayerBuilder builder, long j, D7.c_2 continuation) {
        super(2, continuation);
        this.this$0 = builder;
        this.$_volume = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g9.B_2 scope = (g9.B_2) obj;
        ResetVolumeAction action = (ResetVolumeAction) u((D7.c_2) obj2, scope);
        z7.B_2 unit = kotlin.Unit.INSTANCE;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        // A new instance carries the same builder and value for each run.
        return new ResetVolumeAction(this.this$0, this.$_volume, continuation);
    }

    @Override
    public final Object x(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        ExoPlayerBuilder builder = this.this$0;
        // The callback receives the captured value before initStarted is set back to false.
        builder.retryCallback.accept(new Long(this.$_volume));
        // Clearing the flag comes last, after the callback has run.
        builder.initStarted.set(false);
        return kotlin.Unit.INSTANCE;
    }
}
