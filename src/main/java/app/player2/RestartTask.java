/*
 * Zero-argument callback, set as the FFmpeg renderer's first-frame listener, that launches a
 * ReleaseLockAction coroutine on the main dispatcher inside the builder's dataSourceFactory scope.
 * It returns Unit at once without waiting, so the action runs later on the main thread. Both
 * variant branches do the same thing.
 */
package app.player2;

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
                // The getClass() call only dereferences the builder, so a null builder fails here
                // before anything is launched.
                exoPlayerBuilder.getClass();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                ReleaseLockAction releaseLockAction = new ReleaseLockAction(exoPlayerBuilder, null);
                // CoroutineStart.DEFAULT schedules the action immediately, and cancelling the
                // scope later also cancels the action.
                kotlinx.coroutines.BuildersKt.launch(exoPlayerBuilder.dataSourceFactory, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, releaseLockAction);
                return unit;
            }
            default: {
                exoPlayerBuilder.getClass();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
                ReleaseLockAction releaseLockAction2 = new ReleaseLockAction(exoPlayerBuilder, null);
                kotlinx.coroutines.BuildersKt.launch(exoPlayerBuilder.dataSourceFactory, dispatcher2, kotlinx.coroutines.CoroutineStart.DEFAULT, releaseLockAction2);
                return unit;
            }
        }
    }
}
