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
        // The argument order differs from the other continuations here: the continuation comes
        // first and the view model last.
        return SettingsViewModel.load(this, null, this.repository);
    }
}
