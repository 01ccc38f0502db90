/*
 * Two-argument callback, set as the FFmpeg renderer's video size listener, that takes a width and
 * a height and launches a NotifySizeChangedAction carrying them. The action runs on the main
 * dispatcher in the builder's dataSourceFactory scope, and the callback returns Unit without
 * waiting for it. Both variant branches do the same thing.
 */
package app.player2;

public final class SeekRangeJob implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ExoPlayerBuilder $tmp0;

    public SeekRangeJob(ExoPlayerBuilder exoPlayerBuilder, int i) {
        this.variant = i;
        this.$tmp0 = exoPlayerBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ExoPlayerBuilder exoPlayerBuilder = this.$tmp0;
        // Both Integers are unboxed before the switch, on the caller's thread, so a null argument
        // throws NullPointerException and nothing is launched.
        int width = (Integer) obj;
        int height = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                exoPlayerBuilder.getClass();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                // The ints are captured by value, so each launched action carries the size from
                // its own call.
                NotifySizeChangedAction notifySizeChangedAction = new NotifySizeChangedAction(exoPlayerBuilder, width, height, null);
                kotlinx.coroutines.BuildersKt.launch(exoPlayerBuilder.dataSourceFactory, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, notifySizeChangedAction);
                return unit;
            }
            default: {
                exoPlayerBuilder.getClass();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
                NotifySizeChangedAction notifySizeChangedAction2 = new NotifySizeChangedAction(exoPlayerBuilder, width, height, null);
                kotlinx.coroutines.BuildersKt.launch(exoPlayerBuilder.dataSourceFactory, dispatcher2, kotlinx.coroutines.CoroutineStart.DEFAULT, notifySizeChangedAction2);
                return unit;
            }
        }
    }
}
