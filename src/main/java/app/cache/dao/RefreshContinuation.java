package app.cache.dao;

/**
 * Continuation state for ResultMapper.collect.
 */
public final class RefreshContinuation extends F7.c_2 {
    public final ResultMapper owner;
    public int label;
    public Object result;

    public RefreshContinuation(ResultMapper owner, D7.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object x(Object input) {
        result = input;
        // Only the sign bit is set; label 3 becomes 0x80000003 with its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
