/*
 * Carries applyRetentionPolicy's state between suspensions as a Kotlin continuation: each
 * resumption stores the delivered value in result, marks label, and calls applyRetentionPolicy
 * again with this same object so the loop continues where it stopped.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds applyRetentionPolicy's loop position, byte totals, cutoff time and current recording
 * across suspension points.
 */
public final class CollectRetentionContinuation extends ContinuationImpl {

    public Object result;
    public final RecordingRetention retention;
    public int label;
    public RecordingRetention retentionRef;
    public int index;
    public int count;
    public long budgetBytes;
    public long cutoffTime;
    public long totalBytes;
    public Object candidates;
    public Recording recording;
    public Object pending;


    public CollectRetentionContinuation(final RecordingRetention database, final ContinuationImpl __continuation) {
        super(__continuation);
        this.retention = database;
    }


    @Override
    public final Object invokeSuspend(final Object any) {
        this.result = any;
        // The sign bit marks a resumed call, while the low bits still hold the state number.
        this.label |= 0x80000000;
        return this.retention.applyRetentionPolicy(this);
    }
}
