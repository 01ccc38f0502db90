package app.settings;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended reportSettingsError call on the view model. Resuming calls it
 * again with this continuation.
 */
public final class SyncRunContinuation extends ContinuationImpl {
    public final SettingsViewModel repository;
    public String key;
    public int state;
    public Object value;
    public SettingsViewModel syncRunner;

    public SyncRunContinuation(SettingsViewModel settingsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        List emptyList = SettingsViewModel.Companion.getCATEGORY_TYPES();
        return this.repository.reportSettingsError$dradevex(null, false, this);
    }
}
