package app.prefs;

public final class SaveSleepTimerContinuation extends F7.c_2 {
    public long deadlineMs;
    public UserPrefsRepo settings;
    public Object result;
    public int label;
    public final UserPrefsRepo this$0;

    public SaveSleepTimerContinuation(UserPrefsRepo userPrefsRepo, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = userPrefsRepo;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call. getProviderDeletionTombstones is re-entered
        // with 0L, and this object holds the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProviderDeletionTombstones(0L, this);
    }
}
