/*
 * Holds the suspended state of saveXtreamCredentials. Its fields keep the repo, the ids, the
 * cursor and the last result across suspensions, and resuming re-enters that method with this
 * object.
 */
package app.prefs;

import kotlin.coroutines.Continuation;



import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for UserPrefsRepo.saveXtreamCredentials.
 */
public final class CatalogSyncCont extends ContinuationImpl {
    public int state;
    public UserPrefsRepo repo;
    public String providerId;
    public String userId;
    public String sourceId;
    public Object cursor;
    public Object result;
    public final UserPrefsRepo owner;

    public CatalogSyncCont(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveXtreamCredentials(null, null, null, this);
    }
}
