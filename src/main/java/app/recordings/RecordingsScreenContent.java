package app.recordings;

import app.settings.SettingsViewModel;

import java.util.Map;

/**
 * Recomposes RecordingsScreen. Both kind branches make the same call with the same arguments, so
 * kind changes nothing here.
 */
public final class RecordingsScreenContent implements N7.n_2 {
    public final q0.p_2 modifier;
   public final Map labels;
    public final y3.v_2 navController;
   public final N7.n_2 topBar;
   public final N7.k_2 onPlay;
   public final N7.k_2 onToggleRecording;
   public final N7.k_2 onDelete;
    public final SettingsViewModel viewModel;
   public final int kind;


    /**
     * The changed argument isn't stored.
     */
    public RecordingsScreenContent(y3.v_2 navController, N7.n_2 topBar, SettingsViewModel viewModel, Map labels, N7.k_2 onPlay, N7.k_2 onToggleRecording, N7.k_2 onDelete, q0.p_2 modifier, int changed, int kind) {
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
    public final Object n(Object composer, Object changed){
        int kind = this.kind;
        c0.q_2 composerArg = (c0.q_2)composer;
        ((Number)changed).intValue();
        int flags = c0.r_2.N(1);
        z7.B_2 result;
        switch(kind) {
            case 0:
                Map labels = this.labels;
                N7.k_2 onDelete = this.onDelete;
                q0.p_2 modifier = this.modifier;
                RecordingsScreenKt.RecordingsScreen(this.navController, this.topBar, this.viewModel, labels, this.onPlay, this.onToggleRecording, onDelete, modifier, composerArg, flags);
                result = z7.B_2.a;
                break;
            default:
                Map screenLabels = this.labels;
                q0.p_2 screenModifier = this.modifier;
                RecordingsScreenKt.RecordingsScreen(this.navController, this.topBar, this.viewModel, screenLabels, this.onPlay, this.onToggleRecording, this.onDelete, screenModifier, composerArg, flags);
                result = z7.B_2.a;
        }

        return result;
    }

}
