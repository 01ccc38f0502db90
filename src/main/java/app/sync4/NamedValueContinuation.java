/*
 * Holds the suspended state of PreferenceSyncRepository.refreshCategoryType, keeping the name and
 * value strings across suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedValueContinuation extends ContinuationImpl {
    public String value;
    public String name;
    public Object result;
    public int label;
    public final PreferenceSyncRepository owner;

    public NamedValueContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null placeholders, and the name and value fields carry the real ones.
        return this.owner.refreshCategoryType(null, null, this);
    }
}
