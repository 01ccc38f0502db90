package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Continuation for fetchStreamIds. The service is fixed at construction, and x resumes into that
 * service.
 */
public final class UpsertAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SupabaseCatalogService savedService;
    public String text;
    public String key;
    public Object value;
    public Object item;
    public Collection destination;
    public Iterator iterator;
    public final SupabaseCatalogService service;

    public UpsertAllContinuation(SupabaseCatalogService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    // Stores the resumed result, flags the resumption and re-enters the suspending method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31, so label 2 becomes 0x80000002 and the low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchStreamIds(null, null, null, null, null, this);
    }
}
