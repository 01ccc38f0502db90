/*
 * Suspension frame for RecordedMediaCleaner.deleteRecordings that carries an entry list, a
 * DatabaseHolder and a cleaner reference across suspension. On resume it records the result, sets
 * label's sign bit, and calls deleteRecordings with null for both arguments and this frame.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.recording.DatabaseHolder;

import java.util.List;

public final class WipeOwnerContinuationB extends ContinuationImpl {
    public int label;
    public List entries;
    public DatabaseHolder clock;
    public Object result;
    public final RecordedMediaCleaner owner;
    public RecordedMediaCleaner resolution;

    public WipeOwnerContinuationB(final RecordedMediaCleaner owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteRecordings(null, null, this);
    }
}
