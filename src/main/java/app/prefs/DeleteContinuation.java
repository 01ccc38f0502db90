package app.prefs;

public final class DeleteContinuation extends F7.c_2 {
    public Object result;
    public final UserPrefsRepo store;
    public int label;

    public DeleteContinuation(UserPrefsRepo store, F7.c_2 completion) {
        super(completion);
        this.store = store;
    }

    /**
     * Keeps the resumed result and sets the sign bit; this goes first in delete's arguments.
     */
    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.delete(this, null, false);
    }
}
