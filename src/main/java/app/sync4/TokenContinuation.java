/*
 * Holds the suspended state of PreferenceSyncRepository.syncCategoryPrefs, keeping a key, a token
 * and three intermediate values across suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public int label;
    public String key;
    public Object first;
    public Object second;
    public Object third;
    public String token;
    public final PreferenceSyncRepository owner;
    public PreferenceSyncRepository store;
    public Object result;

    public TokenContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null argument is passed, and syncCategoryPrefs takes its state from this frame because
        // the sign bit of label is set.
        return this.owner.syncCategoryPrefs(null, this);
    }
}
