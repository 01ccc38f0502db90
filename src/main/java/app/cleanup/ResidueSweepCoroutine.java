/*
 * DataStore edit lambda that merges the given residue paths into the stored sets and then enforces
 * size caps before writing. Up to 64 files and 16 directories are stored as they are. More than 64
 * files turns the files into their parent directories and stores an empty file set. More than 16
 * directories are repeatedly replaced by their parents until at most 16 remain or a step stops
 * shrinking the set. If more than 16 still remain, the edit throws.
 */
package app.cleanup;

import kotlin.collections.CollectionsKt;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ResidueSweepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RecordedMediaResidueStore repository;
    public final Set residueDirs;
    public final Set residueFiles;

    public ResidueSweepCoroutine(final RecordedMediaResidueStore repository, final Set residueFiles, final Set residueDirs, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.residueFiles = residueFiles;
        this.residueDirs = residueDirs;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final MutablePreferences mutablePreferences = (MutablePreferences) o;
        final ResidueSweepCoroutine residueSweepCoroutine = (ResidueSweepCoroutine) this.create(mutablePreferences, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        residueSweepCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final ResidueSweepCoroutine residueSweepCoroutine = new ResidueSweepCoroutine(this.repository, this.residueFiles, this.residueDirs, continuation);
        residueSweepCoroutine.scope = o;
        return residueSweepCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.scope;
        final Set storedFiles = (Set) mutablePreferences.get(ResidueKeys.RESIDUE_FILES_KEY);
        final Set emptySet = kotlin.collections.SetsKt.emptySet();
        // Missing keys count as empty sets, and the union removes duplicates before filterNotBlank
        // runs.
        final Set mergedFiles = kotlin.collections.SetsKt.plus(storedFiles == null ? emptySet : storedFiles, (Iterable) this.residueFiles);
        final Snapshot empty = RecordedMediaResidueStore.EMPTY;
        final RecordedMediaResidueStore repository = this.repository;
        repository.getClass();
        final Set files = RecordedMediaResidueStore.filterNotBlank(mergedFiles);
        final Set storedDirs = (Set) mutablePreferences.get(ResidueKeys.RESIDUE_DIRS_KEY);
        final Set dirs = RecordedMediaResidueStore.filterNotBlank(kotlin.collections.SetsKt.plus(storedDirs == null ? emptySet : storedDirs, (Iterable) this.residueDirs));
        final Pair reconciled;
        // Too many files: record their parent paths as directories instead. Too many files or
        // directories: coarsen the directories until at most 16 remain.
        final boolean tooManyFiles = files.size() > 64;
        // For example, 70 files and 3 dirs exceed the file cap, so the parents of the 70 files
        // join the 3 dirs and the file set is stored empty.
        if (tooManyFiles || dirs.size() > 16) {
            final ArrayList fileParents = new ArrayList<>();
            // When only the directory cap is hit, the files are iterated as an empty set, so only
            // the stored directories get coarsened.
            for (final String path : (Iterable<String>) (tooManyFiles ? files : emptySet)) {
                // Paths for which parentPath returns null are skipped.
                final String parent = RecordedMediaResidueStore.parentPath(path);
                if (parent != null) {
                    fileParents.add(parent);
                }
            }
            Set collapsedDirs;
            Set coarserDirs;
            // Each pass maps every directory to its parent and keeps the result only if it is
            // smaller. For example, 20 dirs under 5 parents become 5, and the loop ends.
            for (collapsedDirs = RecordedMediaResidueStore.filterNotBlank(kotlin.collections.SetsKt.plus(dirs, fileParents)); collapsedDirs.size() > 16; collapsedDirs = coarserDirs) {
                final ArrayList dirParents = new ArrayList<>();
                for (final String path : (Iterable<String>) collapsedDirs) {
                    final String parent = RecordedMediaResidueStore.parentPath(path);
                    if (parent != null) {
                        dirParents.add(parent);
                    }
                }
                // Parents are deduplicated, so sibling directories merge into one entry.
                coarserDirs = RecordedMediaResidueStore.filterNotBlank(CollectionsKt.toSet(dirParents));
                // Stops when coarsening would empty the set or fail to reduce it, which keeps the
                // loop from running forever on paths with no smaller parent set; collapsedDirs
                // then keeps the last smaller set.
                if (coarserDirs.isEmpty() || coarserDirs.size() >= collapsedDirs.size()) {
                    break;
                }
            }
            // Too many files are cleared, and only their collapsed parent directories are kept.
            reconciled = new Pair(tooManyFiles ? emptySet : files, collapsedDirs);
        } else {
            // Within both caps, the merged sets are stored unchanged.
            reconciled = new Pair(files, dirs);
        }
        final Set filesToStore = (Set) reconciled.getFirst();
        final Set dirsToStore = (Set) reconciled.getSecond();
        // If collapsing still leaves more than 16 directories, the throw is reached. Nothing is
        // written by this call in that case.
        if (dirsToStore.size() <= 16) {
            // Files are set first, then dirs; a file set over 64 is never written because it was
            // replaced by an empty set above.
            mutablePreferences.set(ResidueKeys.RESIDUE_FILES_KEY, filesToStore);
            mutablePreferences.set(ResidueKeys.RESIDUE_DIRS_KEY, dirsToStore);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("recorded media residue exceeds storage cap");
    }
}
