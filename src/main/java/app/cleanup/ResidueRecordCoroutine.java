/*
 * DataStore edit lambda that merges newly found residue file and directory paths into the sets
 * already stored under the residue keys. Each set is read, unioned with the added paths, passed
 * through filterNotBlank and written back, files first and then directories. Nothing here limits
 * how large the stored sets grow; the sweep lambda is what reduces them.
 */
package app.cleanup;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class ResidueRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set addedDirs;
    public final Set addedFiles;
    public Object editor;
    public final RecordedMediaResidueStore repository;

    /**
     * Keeps the repository and both added sets so create can copy them into each fresh instance
     * bound to an editor.
     */
    public ResidueRecordCoroutine(final RecordedMediaResidueStore repository, final Set addedFiles, final Set addedDirs, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.addedFiles = addedFiles;
        this.addedDirs = addedDirs;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final MutablePreferences mutablePreferences = (MutablePreferences) o;
        final ResidueRecordCoroutine residueRecordCoroutine = (ResidueRecordCoroutine) this.create(mutablePreferences, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        residueRecordCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final ResidueRecordCoroutine residueRecordCoroutine = new ResidueRecordCoroutine(this.repository, this.addedFiles, this.addedDirs, continuation);
        residueRecordCoroutine.editor = o;
        return residueRecordCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        final androidx.datastore.preferences.core.Preferences.Key filesKey = ResidueKeys.RESIDUE_FILES_KEY;
        final Set storedFiles = (Set) mutablePreferences.get(filesKey);
        final Set emptySet = kotlin.collections.SetsKt.emptySet();
        // A missing key reads as null and is treated as empty, so the first record stores just the
        // added files. The set union drops duplicates; for example, {a,b} plus {b,c} gives
        // {a,b,c}.
        final Set mergedFiles = kotlin.collections.SetsKt.plus(storedFiles == null ? emptySet : storedFiles, (Iterable) this.addedFiles);
        final Snapshot empty = RecordedMediaResidueStore.EMPTY;
        final RecordedMediaResidueStore repository = this.repository;
        // Null-checks repository; the helpers called next are static.
        repository.getClass();
        mutablePreferences.set(filesKey, RecordedMediaResidueStore.filterNotBlank(mergedFiles));
        final androidx.datastore.preferences.core.Preferences.Key dirsKey = ResidueKeys.RESIDUE_DIRS_KEY;
        final Set storedDirs = (Set) mutablePreferences.get(dirsKey);
        // Directories are merged the same way, after the file set has already been set on the
        // editor.
        mutablePreferences.set(dirsKey, RecordedMediaResidueStore.filterNotBlank(kotlin.collections.SetsKt.plus(storedDirs != null ? storedDirs : emptySet, (Iterable) this.addedDirs)));
        return Unit.INSTANCE;
    }
}
