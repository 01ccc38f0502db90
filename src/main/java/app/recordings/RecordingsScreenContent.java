/*
 * Re-invokes RecordingsScreenKt.RecordingsScreen with the arguments captured at construction:
 * navigation controller, top bar, settings view model, labels, three recording callbacks and
 * modifier. Both values of kind lead to the same call with the same arguments and flags, so kind
 * does not change what runs. The flags value is computed once, before the switch, from a fixed 1.
 */
package app.recordings;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.settings.SettingsViewModel;

import java.util.Map;

public final class RecordingsScreenContent implements Function2 {
    public final Modifier modifier;
   public final Map labels;
    public final NavHostController navController;
   /**
    * Composable slot for the top bar, passed through unchanged.
    */
   public final Function2 topBar;
   /**
    * onPlay, onToggleRecording and onDelete are forwarded as given, and this class never calls
    * them itself.
    */
   public final Function1 onPlay;
   public final Function1 onToggleRecording;
   public final Function1 onDelete;
    public final SettingsViewModel viewModel;
   public final int kind;


    public RecordingsScreenContent(NavHostController navController, Function2 topBar, SettingsViewModel viewModel, Map labels, Function1 onPlay, Function1 onToggleRecording, Function1 onDelete, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.topBar = topBar;
        this.viewModel = viewModel;
        this.labels = labels;
        this.onPlay = onPlay;
        this.onToggleRecording = onToggleRecording;
        this.onDelete = onDelete;
        this.modifier = modifier;

    }


    @Override
    public final Object invoke(Object composer, Object changed){
        int kind = this.kind;
        Composer composerArg = (Composer)composer;
        ((Number)changed).intValue();
        // Computed before branching because both branches use the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Unit result;
        switch(kind) {
            case 0:
                Map labels = this.labels;
                Function1 onDelete = this.onDelete;
                Modifier modifier = this.modifier;
                // The argument order must match RecordingsScreen's parameters. Swapping any two of
                // the three Function1 callbacks would still compile but wire the wrong actions.
                RecordingsScreenKt.RecordingsScreen(this.navController, this.topBar, this.viewModel, labels, this.onPlay, this.onToggleRecording, onDelete, modifier, composerArg, flags);
                result = Unit.INSTANCE;
                break;
            default:
                Map screenLabels = this.labels;
                Modifier screenModifier = this.modifier;
                RecordingsScreenKt.RecordingsScreen(this.navController, this.topBar, this.viewModel, screenLabels, this.onPlay, this.onToggleRecording, this.onDelete, screenModifier, composerArg, flags);
                result = Unit.INSTANCE;
        }

        return result;
    }

}
