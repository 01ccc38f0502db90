package app.settings;

import app.playback.PlaybackEntry;

public final class SourceReadyCheck extends F7.i_2 implements N7.n_2 {
    public Object L$0;

    public SourceReadyCheck(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        SourceReadyCheck sourceReadyCheck = new SourceReadyCheck(2, continuation);
        sourceReadyCheck.L$0 = obj;
        return sourceReadyCheck;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((SourceReadyCheck) u((D7.c_2) obj2, (PlaybackEntry) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        PlaybackEntry playbackEntry = (PlaybackEntry) this.L$0;
        // A null entry counts as ready, just as AllReadyCheck counts an empty list as ready.
        return Boolean.valueOf(playbackEntry == null || playbackEntry.state.isReady());
    }
}
