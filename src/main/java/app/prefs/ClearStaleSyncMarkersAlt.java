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

public final class ClearStaleSyncMarkersAlt extends SuspendLambda implements Function2 {

    public Object prefs;

    public ClearStaleSyncMarkersAlt(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        ClearStaleSyncMarkersAlt clearStaleSyncMarkersAlt = (ClearStaleSyncMarkersAlt) u((Continuation) completion, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        clearStaleSyncMarkersAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        ClearStaleSyncMarkersAlt clearStaleSyncMarkersAlt = new ClearStaleSyncMarkersAlt(2, continuation);
        clearStaleSyncMarkersAlt.prefs = obj;
        return clearStaleSyncMarkersAlt;
    }

    // Runs once: drops every catalog sync marker, then records that it has been done.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // This uses catalogWatermarkResetDoneKey rather than the flag ClearStaleSyncMarkers
        // checks, so each runs once on its own flag and neither stops the other. A null flag
        // counts as not done.
        if (Intrinsics.areEqual(mutablePreferences.c(UserPrefsRepo.catalogWatermarkResetDoneKey), Boolean.TRUE)) {
            return Unit.INSTANCE;
        }
        Iterable keys = (Iterable) mutablePreferences.a().keySet();
        ArrayList staleKeys = new ArrayList();
        // Keys are collected before any removal so the key set is not changed while it is
        // iterated.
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
        // The flag is written only after every matched key went to d. From then on, markers
        // written later are left in place.
        mutablePreferences.e(UserPrefsRepo.catalogWatermarkResetDoneKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
