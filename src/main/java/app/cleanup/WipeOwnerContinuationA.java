/*
 * Suspension frame for RecordedMediaCleaner.getConfiguredPaths that keeps the files and dirs refs,
 * the resume result and a cleaner reference across suspension. invokeSuspend flags resumption in
 * label's sign bit and re-enters getConfiguredPaths.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;

public final class WipeOwnerContinuationA extends ContinuationImpl {
    public int label;
    public Ref.ObjectRef files;
    public Ref.ObjectRef dirs;
    public Object result;
    public final RecordedMediaCleaner owner;
    public RecordedMediaCleaner resolution;

    public WipeOwnerContinuationA(final RecordedMediaCleaner owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConfiguredPaths(this);
    }
}
