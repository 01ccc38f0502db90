package app.settings;

import app.subtitles.model.ProviderDialog;

/** Dialog state for adding a provider; the class holds no state. */
public final class AddProvider extends ProviderDialog {
    public static final AddProvider INSTANCE = new AddProvider();

    public AddProvider() {
    }
}
