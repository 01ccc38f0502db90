package app.prefs;

import java.util.ArrayList;
import java.util.Set;

import A7.CollectionsKt;
import A7.EmptySet;
import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import Q1.MutablePreferences;
import z7.Unit;

public final class PruneExcludedIds extends SuspendLambda implements Function2 {

    public final UserPrefsRepo service;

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
        PruneExcludedIds pruneExcludedIds = (PruneExcludedIds) u((Continuation) completion, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        pruneExcludedIds.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        PruneExcludedIds pruneExcludedIds = new PruneExcludedIds(this.service, this.excludedIds, continuation);
        pruneExcludedIds.prefs = obj;
        return pruneExcludedIds;
    }

    // Keeps only tombstones that parse and whose id is not in the given set.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // A missing set is treated as empty, so the prune still runs and ends in the d branch.
        Set set = (Set) mutablePreferences.c(UserPrefsRepo.providerDeletionTombstonesKey);
        Iterable tombstones = (Iterable) (set == null ? EmptySet.INSTANCE : set);
        // Survivors go into a separate list, so the stored set is never changed while it is being
        // iterated.
        ArrayList kept = new ArrayList();
        for (Object entry : tombstones) {
            String tombstone = (String) entry;
            this.service.getClass();
            z7.k_2 parsed = UserPrefsRepo.parseTombstone(tombstone);
            // Entries that parseTombstone returns null for are dropped too, along with those whose
            // q is in excludedIds.
            if (parsed != null && !this.excludedIds.contains(parsed.q)) {
                kept.add(entry);
            }
        }
        Set keptSet = CollectionsKt.F1(kept);
        // When nothing survives, the key is handed to d instead of being given an empty set.
        if (keptSet.isEmpty()) {
            mutablePreferences.d(UserPrefsRepo.providerDeletionTombstonesKey);
        } else {
            mutablePreferences.e(UserPrefsRepo.providerDeletionTombstonesKey, keptSet);
        }
        return Unit.INSTANCE;
    }
}
