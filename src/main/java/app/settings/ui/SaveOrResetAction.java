/*
 * Zero-argument action with two behaviours, chosen by which constructor built it. The
 * view-model-first constructor normalises the tag string held in state, writes it back and
 * launches its save. The state-first one clears a boolean state and starts a forced sync.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.network2.DisplayNames;
import app.settings.SaveHiddenNameParts;
import app.settings.SettingsViewModel;

public final class SaveOrResetAction implements Function0 {
    public final int classId;
    public final MutableState state;
    public final SettingsViewModel viewModel;

    /**
     * Only the order of the two parameters tells the constructors apart. State-first selects the
     * reset-and-sync branch.
     */
    public SaveOrResetAction(MutableState mutableState, SettingsViewModel settingsViewModel) {
        this.classId = 1;
        this.state = mutableState;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MutableState mutableState = this.state;
                // The state must hold a String, or the cast throws before anything is saved.
                String normalizeTagList = DisplayNames.normalizeTagList((String) mutableState.getValue());
                // The normalised text is written back before the save, so the field shows exactly
                // what gets persisted.
                mutableState.setValue(normalizeTagList);
                SettingsViewModel settingsViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(normalizeTagList, "raw");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveHiddenNameParts(settingsViewModel, normalizeTagList));
                return Unit.INSTANCE;
            default:
                Boolean bool = Boolean.FALSE;
                // The state is cleared before startSync, so it already reads false while the sync
                // begins.
                this.state.setValue(bool);
                this.viewModel.startSync(true);
                return Unit.INSTANCE;
        }
    }

    public SaveOrResetAction(SettingsViewModel settingsViewModel, MutableState mutableState) {
        this.classId = 0;
        this.viewModel = settingsViewModel;
        this.state = mutableState;
    }
}
