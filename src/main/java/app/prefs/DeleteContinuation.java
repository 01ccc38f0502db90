package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public final UserPrefsRepo store;
    public int label;

    public DeleteContinuation(UserPrefsRepo store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    /**
     * Keeps the resumed result and sets the sign bit; this is clearWatchHistoryWatermarks's only argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.clearWatchHistoryWatermarks(this);
    }
}
