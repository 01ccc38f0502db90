/*
 * Removes every catalog sync marker from a preferences edit, once, gated by
 * catalogWatermarkResetDoneKey rather than catalogSyncMarkersClearedKey. Keys whose name starts
 * with "catalog_synced_at_" or ends with "_FULL_RECONCILIATION" are deleted. The two flags are
 * separate, so this pass and ClearStaleSyncMarkers each run their own single cleanup. invoke
 * builds a fresh instance through create, which stores the MutablePreferences in prefs, runs
 * invokeSuspend at once and returns Unit.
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

public final class ClearStaleSyncMarkersAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the MutablePreferences set by create, which invokeSuspend casts back before reading or
     * writing.
     */
    public Object prefs;

    public ClearStaleSyncMarkersAlt(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        ClearStaleSyncMarkersAlt clearStaleSyncMarkersAlt = (ClearStaleSyncMarkersAlt) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearStaleSyncMarkersAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is passed to SuspendLambda, matching the two arguments of Function2.
        ClearStaleSyncMarkersAlt clearStaleSyncMarkersAlt = new ClearStaleSyncMarkersAlt(2, continuation);
        clearStaleSyncMarkersAlt.prefs = obj;
        return clearStaleSyncMarkersAlt;
    }

    // Runs once: drops every catalog sync marker, then records that it has been done.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // Only a stored true ends the run early. A missing key or false runs the cleanup.
        if (Intrinsics.areEqual(mutablePreferences.get(UserPrefsRepo.catalogWatermarkResetDoneKey), Boolean.TRUE)) {
            return Unit.INSTANCE;
        }
        Iterable keys = (Iterable) mutablePreferences.asMap().keySet();
        // Matches are collected before any removal, so the key set is not changed while it is
        // being iterated.
        ArrayList staleKeys = new ArrayList();
        for (Object key : keys) {
            Preferences.Key preferenceKey = (Preferences.Key) key;
            // Case-sensitive test: "catalog_synced_at_p2_series" matches by its prefix,
            // "x_FULL_RECONCILIATION" matches by its suffix, and "x_full_reconciliation" does not
            // match.
            if (StringsKt.startsWith(preferenceKey.getName(), "catalog_synced_at_", false) || StringsKt.endsWith(preferenceKey.getName(), "_FULL_RECONCILIATION", false)) {
                staleKeys.add(key);
            }
        }
        Iterator it = staleKeys.iterator();
        while (it.hasNext()) {
            mutablePreferences.remove((Preferences.Key) it.next());
        }
        // The flag is written only after every matched key was removed. From then on, markers
        // written later are left in place.
        mutablePreferences.set(UserPrefsRepo.catalogWatermarkResetDoneKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
