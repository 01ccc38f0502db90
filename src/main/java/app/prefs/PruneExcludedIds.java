/*
 * Rewrites the provider deletion tombstone set in a preferences edit, dropping tombstones tied to
 * the given ids. Each stored string is run through UserPrefsRepo.parseTombstone. Those that parse
 * and whose first part is not in excludedIds are kept, and the result replaces the stored set.
 * create copies service and excludedIds into a new instance and stores the MutablePreferences in
 * prefs, which invokeSuspend reads.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class PruneExcludedIds extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserPrefsRepo service;

    /**
     * Ids whose tombstones are removed. Each is tested with contains against the first element of
     * a parsed pair.
     */
    public final Set excludedIds;

    public Object prefs;

    public PruneExcludedIds(UserPrefsRepo service, Set excludedIds, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.excludedIds = excludedIds;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        PruneExcludedIds pruneExcludedIds = (PruneExcludedIds) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        pruneExcludedIds.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PruneExcludedIds pruneExcludedIds = new PruneExcludedIds(this.service, this.excludedIds, continuation);
        pruneExcludedIds.prefs = obj;
        return pruneExcludedIds;
    }

    // Keeps only tombstones that parse and whose id is not in the given set.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        Set set = (Set) mutablePreferences.get(UserPrefsRepo.providerDeletionTombstonesKey);
        // A missing key is read as an empty set. That leaves nothing to keep, so the key ends up
        // removed below.
        Iterable tombstones = (Iterable) (set == null ? EmptySet.INSTANCE : set);
        ArrayList kept = new ArrayList();
        for (Object entry : tombstones) {
            String tombstone = (String) entry;
            this.service.getClass();
            Pair parsed = UserPrefsRepo.parseTombstone(tombstone);
            // Entries that parseTombstone returns null for are dropped too, along with those whose
            // first is in excludedIds.
            if (parsed != null && !this.excludedIds.contains(parsed.getFirst())) {
                kept.add(entry);
            }
        }
        Set keptSet = CollectionsKt.toSet(kept);
        // An empty result removes the key instead of storing an empty set. Example: with
        // excludedIds {"p1"} and two tombstones, one parsing to first "p1" and one not parsing,
        // nothing is kept and the key is deleted.
        if (keptSet.isEmpty()) {
            mutablePreferences.remove(UserPrefsRepo.providerDeletionTombstonesKey);
        } else {
            mutablePreferences.set(UserPrefsRepo.providerDeletionTombstonesKey, keptSet);
        }
        return Unit.INSTANCE;
    }
}
