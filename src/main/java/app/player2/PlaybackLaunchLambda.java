package app.player2;

import app.util.CloseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackLaunchLambda implements Function2 {
    public final int sessionId;
    public final int position;
    public final q0.p_2 source;

    public PlaybackLaunchLambda(int sessionId, int position, int flags, q0.p_2 source) {
        this.sessionId = sessionId;
        this.position = position;
        this.source = source;
    }

    /**
     * Called with the composer and a boxed changed-flags Integer. The Integer is only
     * null-checked; the stored session, position and source go to launch.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        c0.q_2 composer = (c0.q_2) composerValue;
        ((Integer) changedValue).getClass();

        Unit unit = Unit.INSTANCE;
        CloseUtils.launch(
                sessionId,
                position,
                c0.r_2.N(385),
                composer,
                source);
        return unit;
    }
}
