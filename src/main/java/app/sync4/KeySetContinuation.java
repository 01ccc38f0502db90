/*
 * Holds the suspended state of PreferenceSyncRepository.flushPendingStreamPushes. It keeps the key
 * set, its iterator, the current LocalStreamPreference entry, the key and the user id, so the walk
 * resumes at the same entry.
 */
package app.sync4;

import app.cache.dao.LocalStreamPreference;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeySetContinuation extends ContinuationImpl {
    public int label;
    public Iterator iterator;
    public LocalStreamPreference entry;
    public String key;
    public String userId;
    public PreferenceSyncRepository store;
    public final PreferenceSyncRepository owner;
    public Set keys;
    public Object result;

    public KeySetContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three real arguments are passed as null, and flushPendingStreamPushes reads them
        // from this frame when the sign bit of label is set.
        return this.owner.flushPendingStreamPushes(null, null, null, this);
    }
}
