package app.cleanup;

/**
 * Preference keys shared by the residue record and sweep edits.
 */
public abstract class ResidueKeys {
    public static final Q1.e_2 RESIDUE_DIRS_KEY = new Q1.e_2("residue_dirs");

    public static final Q1.e_2 RESIDUE_FILES_KEY = new Q1.e_2("residue_files");
}
