package app.cache.dao;

public final class SaveContinuation extends F7.c_2 {
    public Object result;
    public int label;
    public final ResultMapper repository;

    public SaveContinuation(ResultMapper resultMapper, D7.c_2 continuation) {
        super(continuation);
        this.repository = resultMapper;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters collect with this object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
