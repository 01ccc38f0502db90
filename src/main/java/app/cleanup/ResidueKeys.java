package app.cleanup;

/**
 * Preference keys shared by the residue record and sweep edits.
 */
public abstract class ResidueKeys {
    // The store's own keys ("recorded_media_residue_dirs" / "_files"), so the edits write what
    // RecordedMediaResidueStore reads.
    public static final androidx.datastore.preferences.core.Preferences.Key RESIDUE_DIRS_KEY = RecordedMediaResidueStore.RESIDUE_DIRS_KEY;

    public static final androidx.datastore.preferences.core.Preferences.Key RESIDUE_FILES_KEY = RecordedMediaResidueStore.RESIDUE_FILES_KEY;
}
