package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public final UserPrefsRepo store;
    public int label;

    public QueryContinuation(UserPrefsRepo store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    /**
     * Keeps the resumed result and sets the sign bit; this goes last in consumeWatchHistoryForcedFullSync's arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.consumeWatchHistoryForcedFullSync(null, 0L, this);
    }
}
