package app.settings;

public final class SettingsContinuation extends F7.c_2 {
    public int label;
    public final SettingsViewModel repository;
    public Object result;

    public SettingsContinuation(SettingsViewModel settingsViewModel, D7.c_2 continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The argument order differs from the other continuations here: the continuation comes
        // first and the view model last.
        return SettingsViewModel.load(this, null, this.repository);
    }
}
