/*
 * Continuation for TaskCollector.emit. On resume it records the value in result, sets label's top
 * bit and calls emit on the stored collector, passing null and itself.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

import app.sync.TaskCollector;

public final class LoadContinuation extends ContinuationImpl {
    /**
     * The six fields from provider to taskCollector are public and are not written anywhere in
     * this class.
     */
    public CachedProvider provider;
    public Collection collection;
    public Collection targetCollection;
    public Iterator iterator;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public TaskCollector taskCollector;
    public Object result;
    public int label;
    public final TaskCollector repository;

    public LoadContinuation(TaskCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.repository = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
