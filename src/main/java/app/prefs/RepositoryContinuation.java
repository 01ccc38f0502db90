package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final UserPrefsRepo repository;
    public Object result;

    public RepositoryContinuation(UserPrefsRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = (UserPrefsRepo) repository;
    }

    @Override
    public final Object invokeSuspend(Object in) {
        this.result = in;
        // The sign bit marks this frame as resuming, so resetCategoryCursor reuses it rather than
        // building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resetCategoryCursor(null, null, this);
    }
}
