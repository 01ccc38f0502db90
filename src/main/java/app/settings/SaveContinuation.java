package app.settings;

/**
 * Keeps the view model and three flags across suspension. On resume it calls
 * SettingsViewModel.save with false and this continuation.
 */
public final class SaveContinuation extends F7.c_2 {
    public int label;
    public final SettingsViewModel repository;
    public Object result;
    public SettingsViewModel L$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    public SaveContinuation(SettingsViewModel settingsViewModel, F7.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsViewModel.save(this.repository, false, this);
    }
}
