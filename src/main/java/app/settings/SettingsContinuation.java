/*
 * Suspension frame for SettingsViewModel.finishProviderImport. On resume it stores the delivered
 * value, sets the sign bit of label, and calls finishProviderImport again with a null argument and
 * itself, so the function carries on from its saved label.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public int label;
    public final SettingsViewModel repository;
    public Object result;

    public SettingsContinuation(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.finishProviderImport(null, this);
    }
}
