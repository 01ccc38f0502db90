/*
 * Stores the time a provider's catalog section was last synced, in a preferences edit, under a
 * string key built from the provider id and the section. create copies providerId, section and
 * syncedAt into a new instance and stores the MutablePreferences in prefs. invoke then runs
 * invokeSuspend at once and returns Unit, since nothing suspends.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.datastore.preferences.core.PreferencesKeys;

public final class SaveCatalogSyncTime extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String providerId;

    public final String section;

    /**
     * Stored as given, as a string. No format is checked here.
     */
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
        SaveCatalogSyncTime saveCatalogSyncTime = (SaveCatalogSyncTime) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveCatalogSyncTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveCatalogSyncTime saveCatalogSyncTime = new SaveCatalogSyncTime(this.providerId, this.section, this.syncedAt, continuation);
        saveCatalogSyncTime.prefs = obj;
        return saveCatalogSyncTime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // Example: providerId "p1" and section "movies" give "catalog_synced_at_p1_movies". That
        // prefix is what ClearStaleSyncMarkers and ClearStaleSyncMarkersAlt delete, but only on a
        // run where their done flag is not yet true.
        Preferences.Key preferenceKey = PreferencesKeys.stringKey("catalog_synced_at_" + this.providerId + "_" + this.section);
        // getClass() throws NullPointerException on a null prefs before the write.
        mutablePreferences.getClass();
        // Overwrites any earlier time stored for the same provider and section.
        mutablePreferences.set(preferenceKey, this.syncedAt);
        return Unit.INSTANCE;
    }
}
