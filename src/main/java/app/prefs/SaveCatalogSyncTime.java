package app.prefs;

import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import Q1.MutablePreferences;
import app.db.cursor.AppHelpers;
import z7.Unit;

public final class SaveCatalogSyncTime extends SuspendLambda implements Function2 {

    public final String providerId;

    public final String section;

    public final String syncedAt;

    public Object prefs;

    public SaveCatalogSyncTime(String providerId, String section, String syncedAt, Continuation continuation) {
        super(2, continuation);
        this.providerId = providerId;
        this.section = section;
        this.syncedAt = syncedAt;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveCatalogSyncTime saveCatalogSyncTime = (SaveCatalogSyncTime) u((Continuation) completion, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveCatalogSyncTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        SaveCatalogSyncTime saveCatalogSyncTime = new SaveCatalogSyncTime(this.providerId, this.section, this.syncedAt, continuation);
        saveCatalogSyncTime.prefs = obj;
        return saveCatalogSyncTime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // For example, providerId "p1" and section "vod" give "catalog_synced_at_p1_vod". A null
        // part becomes the text "null". ClearStaleSyncMarkers and ClearStaleSyncMarkersAlt test
        // keys against this same leading text.
        Q1.e_2 preferenceKey = AppHelpers.createTagName("catalog_synced_at_" + this.providerId + "_" + this.section);
        mutablePreferences.getClass();
        // syncedAt is stored as the given string. No parsing or format check happens here.
        mutablePreferences.f(preferenceKey, this.syncedAt);
        return Unit.INSTANCE;
    }
}
