package app.prefs;

public final class LoadLongContinuation extends F7.c_2 {
    public Object result;
    public final UserPrefsRepo store;
    public int label;

    public LoadLongContinuation(UserPrefsRepo store, F7.c_2 completion) {
        super(completion);
        this.store = store;
    }

    /**
     * Keeps the resumed result and sets the sign bit; this goes second in loadLong's arguments.
     */
    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.loadLong(0L, this, null);
    }
}
