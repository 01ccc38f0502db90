package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserPrefsRepo repository;
    public Ref.LongRef counter;

    public ProcessContinuation(UserPrefsRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = (UserPrefsRepo) repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, so getWatchHistoryLastFullSyncMs reuses it. counter
        // holds a Ref.LongRef across suspensions.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getWatchHistoryLastFullSyncMs(null, this);
    }
}
