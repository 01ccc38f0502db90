package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the view model and three flags across suspension. On resume it calls
 * SettingsViewModel.applyMatchSiteSettings with false and this continuation.
 */
public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public final SettingsViewModel repository;
    public Object result;
    public SettingsViewModel L$0;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    public SaveContinuation(SettingsViewModel settingsViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.applyMatchSiteSettings(false, this);
    }
}
