/*
 * Removes every catalog sync marker from a preferences edit, once. Stored keys whose name starts
 * with "catalog_synced_at_" or ends with "_FULL_RECONCILIATION" are deleted, and
 * catalogSyncMarkersClearedKey is then set to true. invoke builds a fresh instance through create,
 * which stores the MutablePreferences in prefs, and runs invokeSuspend on it directly. The body
 * never suspends, so invoke returns Unit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClearStaleSyncMarkers extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the MutablePreferences handed to create. invokeSuspend casts it back, so only an
     * instance built through create should run.
     */
    public Object prefs;

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        ClearStaleSyncMarkers clearStaleSyncMarkers = (ClearStaleSyncMarkers) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearStaleSyncMarkers.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearStaleSyncMarkers clearStaleSyncMarkers = new ClearStaleSyncMarkers(2, continuation);
        clearStaleSyncMarkers.prefs = obj;
        return clearStaleSyncMarkers;
    }

    // Runs once: drops every catalog sync marker, then records that it has been done.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // A stored true skips all work. A missing or false flag runs the cleanup, so running this
        // again on a store that is already cleaned changes nothing.
        if (Intrinsics.areEqual(mutablePreferences.get(UserPrefsRepo.catalogSyncMarkersClearedKey), Boolean.TRUE)) {
            return Unit.INSTANCE;
        }
        Iterable keys = (Iterable) mutablePreferences.asMap().keySet();
        // Matching keys are gathered first and removed in a second loop, so no key is removed
        // while the key set is being walked.
        ArrayList staleKeys = new ArrayList();
        for (Object key : keys) {
            Preferences.Key preferenceKey = (Preferences.Key) key;
            // Matching is case sensitive. "catalog_synced_at_p1_movies" and
            // "p1_FULL_RECONCILIATION" match; "Catalog_synced_at_p1" does not.
            if (StringsKt.startsWith(preferenceKey.getName(), "catalog_synced_at_", false) || StringsKt.endsWith(preferenceKey.getName(), "_FULL_RECONCILIATION", false)) {
                staleKeys.add(key);
            }
        }
        Iterator it = staleKeys.iterator();
        while (it.hasNext()) {
            mutablePreferences.remove((Preferences.Key) it.next());
        }
        // The flag is set only after every matched key has been removed.
        mutablePreferences.set(UserPrefsRepo.catalogSyncMarkersClearedKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ClearStaleSyncMarkers(int i, Continuation continuation) {
        super(i, continuation);
    }
}
