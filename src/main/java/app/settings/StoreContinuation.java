/*
 * Suspension frame for SettingsViewModel.resetPreferenceFlags$dradevex. On resume it records the
 * delivered value in result, sets bit 31 of label, and calls the function again with itself as its
 * only argument.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Re-enters SettingsViewModel.resetPreferenceFlags. The mutex and L$0 fields keep their values across the
 * suspension.
 */
public final class StoreContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex mutex;
    public final SettingsViewModel repository;
    public Object L$0;
    public Object result;
    public int label;

    public StoreContinuation(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(continuation);
        this.repository = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without the sign bit the function would treat this frame as a fresh call and start over
        // instead of resuming.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resetPreferenceFlags$dradevex(this);
    }
}
