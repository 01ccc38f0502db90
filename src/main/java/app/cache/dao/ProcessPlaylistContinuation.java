package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the suspended state of getHiddenCategories, whose last parameter is this object. invokeSuspend() re-enters
 * it with null for the other two arguments.
 */
public final class ProcessPlaylistContinuation extends ContinuationImpl {
    public PlaylistCacheRepository repository;
    public String key;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    public ProcessPlaylistContinuation(PlaylistCacheRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getHiddenCategories(null, null, this);
    }
}
