package app.cleanup;

import java.util.Set;

/**
 * Edit step that adds residue paths to the stored sets. Unlike the sweep, it applies no file or
 * directory cap.
 */
public final class ResidueRecordCoroutine extends F7.i_2 implements N7.n_2 {
    public final Set addedDirs;
    public final Set addedFiles;
    public Object editor;
    public final RecordedMediaResidueStore repository;

    public ResidueRecordCoroutine(final RecordedMediaResidueStore repository, final Set addedFiles, final Set addedDirs, final D7.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.addedFiles = addedFiles;
        this.addedDirs = addedDirs;
    }

    @Override
    public final Object n(final Object o, final Object o2) {
        final Q1.b_2 mutablePreferences = (Q1.b_2) o;
        final ResidueRecordCoroutine residueRecordCoroutine = (ResidueRecordCoroutine) this.u((D7.c_2) o2, mutablePreferences);
        final z7.B_2 unit = z7.B_2.a;
        residueRecordCoroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(final D7.c_2 continuation, final Object o) {
        final ResidueRecordCoroutine residueRecordCoroutine = new ResidueRecordCoroutine(this.repository, this.addedFiles, this.addedDirs, continuation);
        residueRecordCoroutine.editor = o;
        return residueRecordCoroutine;
    }

    /**
     * Files are written first, then directories, both within this one editor pass.
     */
    @Override
    public final Object x(final Object o) {
        final E7.a_2 coroutine_SUSPENDED = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(o);
        final Q1.b_2 mutablePreferences = (Q1.b_2) this.editor;
        final Q1.e_2 filesKey = ResidueKeys.RESIDUE_FILES_KEY;
        final Set storedFiles = (Set) mutablePreferences.c(filesKey);
        final Set emptySet = A7.D_2.q;
        // A missing stored set counts as empty. Blank paths are removed before the write.
        final Set mergedFiles = A7.O_2.d0(storedFiles == null ? emptySet : storedFiles, (Iterable) this.addedFiles);
        final Snapshot empty = RecordedMediaResidueStore.EMPTY;
        final RecordedMediaResidueStore repository = this.repository;
        repository.getClass();
        mutablePreferences.f(filesKey, RecordedMediaResidueStore.filterNotBlank(mergedFiles));
        final Q1.e_2 dirsKey = ResidueKeys.RESIDUE_DIRS_KEY;
        final Set storedDirs = (Set) mutablePreferences.c(dirsKey);
        // Directories get the same treatment as files: empty when missing, blanks dropped.
        mutablePreferences.f(dirsKey, RecordedMediaResidueStore.filterNotBlank(A7.O_2.d0(storedDirs != null ? storedDirs : emptySet, (Iterable) this.addedDirs)));
        return z7.B_2.a;
    }
}
