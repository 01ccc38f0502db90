/*
 * Stateless ProviderDialog variant that ProviderMutationUiState uses as its default dialog.
 */
package app.settings;

import app.subtitles.model.ProviderDialog;

public final class ProviderDialogNone extends ProviderDialog {

    public static final ProviderDialogNone INSTANCE = new ProviderDialogNone();

    public ProviderDialogNone() {
    }
}
