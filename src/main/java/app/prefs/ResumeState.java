/*
 * Continuation frame that saves its resume result and re-enters
 * UserPrefsRepo.addProviderDeletionTombstone with itself, passing null and 0L.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserPrefsRepo repository;

    public ResumeState(UserPrefsRepo cloudSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cloudSyncService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit but keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addProviderDeletionTombstone(null, 0L, this);
    }
}
