package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CatalogSyncContinuation extends ContinuationImpl {
    public SupabasePrefCache savedCache;
    public String savedText;
    public Object result;
    public int label;
    public final SupabasePrefCache repository;

    public CatalogSyncContinuation(SupabasePrefCache repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters fetchProviderId with this object and null in
        // place of the first argument.
        this.label |= 0x80000000;
        return this.repository.fetchProviderId(null, this);
    }
}
