package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampSyncContinuation extends ContinuationImpl {
    public final UserPrefsRepo settings;
    public int label;
    public Object result;

    public TimestampSyncContinuation(final UserPrefsRepo settings, final ContinuationImpl $completion) {
        super($completion);
        this.settings = settings;
    }

    /**
     * Records the result and sets the sign bit of label. It then re-enters
     * consumeWatchHistoryForcedFullSync with null and 0L as the other arguments.
     */
    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.settings.consumeWatchHistoryForcedFullSync(null, 0L, this);
    }
}
