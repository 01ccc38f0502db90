package app.player2;

/**
 * Both variants hand a new ReleaseLockAction to g9.D_2.A with the builder's dataSourceFactory and
 * return without waiting on it.
 */
public final class RestartTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ExoPlayerBuilder $tmp0;

    public RestartTask(ExoPlayerBuilder exoPlayerBuilder, int i) {
        this.variant = i;
        this.$tmp0 = exoPlayerBuilder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ExoPlayerBuilder exoPlayerBuilder = this.$tmp0;
        switch (this.variant) {
            case 0: {
                // getClass() throws on a null builder before anything is scheduled.
                exoPlayerBuilder.getClass();
                n9.e_2 defaultDispatcher = g9.N_2.a;
                h9.d_2 dispatcher = l9.l_2.a;
                // A fresh action is created on every call, so repeated calls never share one.
                ReleaseLockAction releaseLockAction = new ReleaseLockAction(exoPlayerBuilder, null);
                g9.D_2.A(exoPlayerBuilder.dataSourceFactory, dispatcher, null, releaseLockAction, 2);
                return unit;
            }
            default: {
                exoPlayerBuilder.getClass();
                n9.e_2 defaultDispatcher2 = g9.N_2.a;
                h9.d_2 dispatcher2 = l9.l_2.a;
                ReleaseLockAction releaseLockAction2 = new ReleaseLockAction(exoPlayerBuilder, null);
                g9.D_2.A(exoPlayerBuilder.dataSourceFactory, dispatcher2, null, releaseLockAction2, 2);
                return unit;
            }
        }
    }
}
