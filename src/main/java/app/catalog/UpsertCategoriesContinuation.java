package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation for fetchLiveStreams. The service is fixed at construction, and x resumes into that
 * service.
 */
public final class UpsertCategoriesContinuation extends ContinuationImpl {
    public int label;
    public SupabaseCatalogService savedService;
    public String text;
    public Object value;
    public List list;
    public String key;
    public String name;
    public Object result;
    public final SupabaseCatalogService service;

    public UpsertCategoriesContinuation(SupabaseCatalogService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    // Stores the resumed result, flags the resumption and re-enters the suspending method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31, so label 1 becomes 0x80000001 and the low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchLiveStreams(null, null, null, null, this);
    }
}
