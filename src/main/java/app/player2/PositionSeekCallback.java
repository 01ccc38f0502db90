/*
 * One-argument callback that unboxes a Long and hands it to ExoPlayerBuilder.startAfterDelay; both
 * variant branches do the same thing.
 */
package app.player2;

public final class PositionSeekCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final ExoPlayerBuilder $tmp0;

    public PositionSeekCallback(ExoPlayerBuilder exoPlayerBuilder, int i) {
        this.variant = i;
        this.$tmp0 = exoPlayerBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null argument throws NullPointerException before startAfterDelay is reached.
        Long position = (Long) obj;
        switch (this.variant) {
            case 0: {
                long longValue = position;
                this.$tmp0.startAfterDelay(longValue);
                break;
            }
            default: {
                long longValue2 = position;
                this.$tmp0.startAfterDelay(longValue2);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
