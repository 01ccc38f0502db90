package app.prefs;

public final class ReadContinuation extends F7.c_2 {
    public Object result;
    public final UserPrefsRepo store;
    public int label;

    public ReadContinuation(UserPrefsRepo store, F7.c_2 completion) {
        super(completion);
        this.store = store;
    }

    /**
     * Keeps the resumed result and sets label's sign bit before calling read again.
     */
    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.read(this);
    }
}
