/*
 * Stateless ProviderDialog variant with no fields; code refers to it through the shared INSTANCE.
 */
package app.settings;

import app.subtitles.model.ProviderDialog;

public final class ProviderDialogIdle extends ProviderDialog {

    /**
     * Single shared instance.
     */
    public static final ProviderDialogIdle INSTANCE = new ProviderDialogIdle();

    public ProviderDialogIdle() {
    }
}
