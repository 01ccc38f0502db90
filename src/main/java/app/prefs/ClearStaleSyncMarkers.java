package app.prefs;

import java.util.ArrayList;
import java.util.Iterator;

import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import O7.Intrinsics;
import Q1.MutablePreferences;
import app.regex.StringsKt;
import z7.Unit;

/**
 * Arity 2 is passed to SuspendLambda so the instance matches Function2. A fresh instance is made
 * per call through u.
 */
public final class ClearStaleSyncMarkers extends SuspendLambda implements Function2 {

    public Object prefs;

    @Override
    public final Object invoke(Object obj, Object completion) {
        // invoke binds these preferences to a new instance through u. It drops invokeSuspend's
        // result and always returns Unit.
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        ClearStaleSyncMarkers clearStaleSyncMarkers = (ClearStaleSyncMarkers) u((Continuation) completion, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        clearStaleSyncMarkers.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        ClearStaleSyncMarkers clearStaleSyncMarkers = new ClearStaleSyncMarkers(2, continuation);
        clearStaleSyncMarkers.prefs = obj;
        return clearStaleSyncMarkers;
    }

    // Runs once: drops every catalog sync marker, then records that it has been done.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // A missing flag (null) counts as not done, the same as FALSE. Once the flag is TRUE,
        // later runs remove nothing, including markers written after the first run.
        if (Intrinsics.areEqual(mutablePreferences.c(UserPrefsRepo.catalogSyncMarkersClearedKey), Boolean.TRUE)) {
            return Unit.INSTANCE;
        }
        Iterable keys = (Iterable) mutablePreferences.a().keySet();
        ArrayList staleKeys = new ArrayList();
        // Matching keys are gathered first and removed in a second pass, so the key set is not
        // changed while it is being iterated.
        for (Object key : keys) {
            Q1.e_2 preferenceKey = (Q1.e_2) key;
            if (StringsKt.t0(preferenceKey.a, "catalog_synced_at_", false) || StringsKt.l0(preferenceKey.a, "_FULL_RECONCILIATION", false)) {
                staleKeys.add(key);
            }
        }
        Iterator it = staleKeys.iterator();
        while (it.hasNext()) {
            mutablePreferences.d((Q1.e_2) it.next());
        }
        // The flag is set only after every matched key has been handed to d.
        mutablePreferences.e(UserPrefsRepo.catalogSyncMarkersClearedKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ClearStaleSyncMarkers(int i, Continuation continuation) {
        super(i, continuation);
    }
}
