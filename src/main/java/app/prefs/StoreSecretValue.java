/*
 * Stores a string for one provider in a preferences edit, under a string key whose name comes from
 * UserPrefsRepo.catalogDeletionsSyncedAtKey(providerId). create copies service, providerId and
 * value into a new instance and stores the MutablePreferences in prefs. invoke runs invokeSuspend
 * at once and returns Unit, since the body never suspends.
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

public final class StoreSecretValue extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserPrefsRepo service;

    public final String providerId;

    /**
     * Written as given under the derived key. An empty string is stored like any other.
     */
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
        StoreSecretValue storeSecretValue = (StoreSecretValue) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        storeSecretValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreSecretValue storeSecretValue = new StoreSecretValue(this.service, this.providerId, this.value, continuation);
        storeSecretValue.prefs = obj;
        return storeSecretValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        UserPrefsRepo cloudSyncService = this.service;
        // getClass() on service here, and on prefs below, throws NullPointerException if either is
        // null, before any key is built or written.
        cloudSyncService.getClass();
        // The key name depends on providerId alone, so each provider has one entry and a new value
        // replaces the old one.
        Preferences.Key preferenceKey = PreferencesKeys.stringKey(UserPrefsRepo.catalogDeletionsSyncedAtKey(this.providerId));
        mutablePreferences.getClass();
        mutablePreferences.set(preferenceKey, this.value);
        return Unit.INSTANCE;
    }
}
