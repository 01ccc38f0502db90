package app.prefs;

import androidx.security.crypto.MasterKey;

import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import Q1.MutablePreferences;
import app.db.cursor.AppHelpers;
import z7.Unit;

/**
 * The value goes under a key that depends only on providerId, built from
 * catalogDeletionsSyncedAtKey.
 */
public final class StoreSecretValue extends SuspendLambda implements Function2 {

    public final UserPrefsRepo service;

    public final String providerId;

    public final String value;

    public Object prefs;

    public StoreSecretValue(UserPrefsRepo service, String providerId, String value, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.providerId = providerId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        StoreSecretValue storeSecretValue = (StoreSecretValue) u((Continuation) completion, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        storeSecretValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        // service, providerId and value carry over. prefs is bound fresh for each call.
        StoreSecretValue storeSecretValue = new StoreSecretValue(this.service, this.providerId, this.value, continuation);
        storeSecretValue.prefs = obj;
        return storeSecretValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        UserPrefsRepo cloudSyncService = this.service;
        cloudSyncService.getClass();
        // The key is rebuilt on every run. Readers must build it through the same createTagName
        // and catalogDeletionsSyncedAtKey pair to reach this entry.
        Q1.e_2 preferenceKey = AppHelpers.createTagName(UserPrefsRepo.catalogDeletionsSyncedAtKey(this.providerId));
        mutablePreferences.getClass();
        mutablePreferences.f(preferenceKey, this.value);
        return Unit.INSTANCE;
    }
}
