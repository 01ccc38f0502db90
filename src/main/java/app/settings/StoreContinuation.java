package app.settings;

/**
 * Re-enters SettingsViewModel.store. The mutex and L$0 fields keep their values across the
 * suspension.
 */
public final class StoreContinuation extends F7.c_2 {
    public q9.c_2 mutex;
    public final SettingsViewModel repository;
    public Object L$0;
    public Object result;
    public int label;

    public StoreContinuation(SettingsViewModel settingsViewModel, D7.c_2 continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsViewModel.store(this.repository, this);
    }
}
