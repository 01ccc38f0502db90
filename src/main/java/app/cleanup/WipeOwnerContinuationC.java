/*
 * Suspension frame for RecordedMediaCleaner.resolveConfiguredDirectory. invokeSuspend saves the
 * resumed result, sets the sign bit of label to mark resumption, and re-enters
 * resolveConfiguredDirectory with this frame.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WipeOwnerContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecordedMediaCleaner owner;
    public RecordedMediaCleaner resolution;

    public WipeOwnerContinuationC(final RecordedMediaCleaner owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveConfiguredDirectory(this);
    }
}
