/*
 * Holds one of the two button actions of the recordings path settings, chosen by which constructor
 * built it. The scope-first constructor sets kind 0, which saves. The app-first constructor sets
 * kind 1, which resets. Save trims the current text of pathState and launches
 * ValidateAndSaveRecordingsPath with the error state. Reset writes the default path into
 * pathState, clears the error and launches ResetRecordingPath. Both launch on the stored scope and
 * return Unit without waiting.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.dradevex.DradeVexApp;

import java.util.List;

public final class RecordingPathActions implements Function0 {
    public final int kind;
    public final DradeVexApp app;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState pathState;
    public final MutableState errorState;

    public RecordingPathActions(DradeVexApp dradeVexApp, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2) {
        // Kind 1 selects the reset branch in invoke.
        this.kind = 1;
        this.app = dradeVexApp;
        this.scope = coroutineScope;
        this.pathState = mutableState;
        this.errorState = mutableState2;
    }

    public RecordingPathActions(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, DradeVexApp dradeVexApp, MutableState mutableState2) {
        // Kind 0 selects the save branch in invoke.
        this.kind = 0;
        this.scope = coroutineScope;
        this.pathState = mutableState;
        this.app = dradeVexApp;
        this.errorState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Saves the path the user typed in.
                List entries = RecordingSettings.dayOptions;
                // The path is read from pathState when the button is pressed, not when the action
                // was built. The error state goes to ValidateAndSaveRecordingsPath.
                String trimmedPath = kotlin.text.StringsKt.trim((CharSequence) (String) this.pathState.getValue()).toString();
                // Only the trimmed text is validated and saved, while pathState itself keeps
                // whatever the user typed.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateAndSaveRecordingsPath(this.app, trimmedPath, this.errorState, null));
                return unit;
            }
            default: {
                // Restores the default recordings folder inside the app's files directory.
                String defaultPath = h2.f_2.H(this.app.getFilesDir().getAbsolutePath(), "/recordings");
                List entries = RecordingSettings.dayOptions;
                // Both states are written before launch is called, so the field shows the default
                // path and the error disappears even before ResetRecordingPath starts.
                this.pathState.setValue(defaultPath);
                this.errorState.setValue(null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetRecordingPath(this.app, defaultPath, null));
                return unit;
            }
        }
    }
}
