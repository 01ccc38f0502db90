package app.settings;

import app.subtitles.model.ProviderDialog;

public final class ProviderDialogIdle extends ProviderDialog {

    /**
     * Single shared instance. ProviderMutationUiState also uses it as its default dialog.
     */
    public static final ProviderDialogIdle INSTANCE = new ProviderDialogIdle();

    public ProviderDialogIdle() {
    }
}
