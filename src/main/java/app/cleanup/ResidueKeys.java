package app.cleanup;

/**
 * Preference keys shared by the residue record and sweep edits.
 */
public abstract class ResidueKeys {
    public static final androidx.datastore.preferences.core.Preferences.Key RESIDUE_DIRS_KEY = new androidx.datastore.preferences.core.Preferences.Key("residue_dirs");

    public static final androidx.datastore.preferences.core.Preferences.Key RESIDUE_FILES_KEY = new androidx.datastore.preferences.core.Preferences.Key("residue_files");
}
