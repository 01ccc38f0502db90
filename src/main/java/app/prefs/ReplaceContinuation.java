package app.prefs;

public final class ReplaceContinuation extends F7.c_2 {
    public Object result;
    public final SubtitleRepository repository;
    public int label;

    public ReplaceContinuation(SubtitleRepository repository, D7.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Keeps the resumed result, sets label's sign bit, then re-enters update with null and this.
     */
    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, this);
    }
}
