/*
 * Stores one string for one item of one provider in a preferences edit, under the key that
 * UserPrefsRepo.audioLangKey builds from the repository, providerId and itemId. create copies
 * those four captured values into a new instance and stores the MutablePreferences in prefs.
 * invoke runs invokeSuspend at once and returns Unit, since nothing suspends.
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

public final class SaveKeyedValue extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserPrefsRepo service;

    public final String providerId;

    public final String itemId;

    /**
     * Stored as given under the derived key. No check is made on its contents.
     */
    public final String value;

    public Object prefs;

    public SaveKeyedValue(UserPrefsRepo service, String providerId, String itemId, String value, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.providerId = providerId;
        this.itemId = itemId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveKeyedValue saveKeyedValue = (SaveKeyedValue) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveKeyedValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveKeyedValue saveKeyedValue = new SaveKeyedValue(this.service, this.providerId, this.itemId, this.value, continuation);
        saveKeyedValue.prefs = obj;
        return saveKeyedValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // The key comes from audioLangKey, so the entry can be found again only through that same
        // function with the same repository and ids.
        Preferences.Key preferenceKey = UserPrefsRepo.audioLangKey(this.service, this.providerId, this.itemId);
        // getClass() throws NullPointerException on a null prefs before any write happens.
        mutablePreferences.getClass();
        // A later call with the same provider and item overwrites the earlier value.
        mutablePreferences.set(preferenceKey, this.value);
        return Unit.INSTANCE;
    }
}
