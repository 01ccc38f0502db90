package app.trending;

import F7.c_2;

import q9.CategoryDto;

/**
 * Keeps the state of loadCredentialProviderMap between its resumptions.
 */
public final class SuspendContinuation extends c_2 {
    public TrendingRepository current;
    public CategoryDto collector;
    public int label;
    public long offset;
    public Object result;
    public final TrendingRepository repository;

    public SuspendContinuation(TrendingRepository trendingRepository, c_2 continuation) {
        super(continuation);
        this.repository = trendingRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadCredentialProviderMap with this object
        // and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCredentialProviderMap(this);
    }
}
