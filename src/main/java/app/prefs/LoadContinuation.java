package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final UserPrefsRepo service;

    public LoadContinuation(UserPrefsRepo service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption before loadXtreamCredentials is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadXtreamCredentials(null, this);
    }
}
