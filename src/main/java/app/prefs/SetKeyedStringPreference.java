/*
 * Preferences edit lambda that stores a string for one host and username pair. The key comes from
 * UserPrefsRepo.credentialKey, given the repository, host and username, and the captured $key
 * string is the value written. invoke binds the MutablePreferences receiver through a copy made by
 * create and runs the body without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetKeyedStringPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $host;
    public final String $key;
    public final String $username;
    public final UserPrefsRepo repository;
    public Object receiver;

    public SetKeyedStringPreference(UserPrefsRepo userPrefsRepo, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.repository = userPrefsRepo;
        this.$host = str;
        this.$username = str2;
        this.$key = str3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetKeyedStringPreference) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Repository, host, username and value are all handed to the copy so that it derives the
        // same key.
        SetKeyedStringPreference continuation2 = new SetKeyedStringPreference(this.repository, this.$host, this.$username, this.$key, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // The key is derived at write time from the captured host and username rather than held in
        // a field.
        Preferences.Key credentialKey = UserPrefsRepo.credentialKey(this.repository, this.$host, this.$username);
        // getClass acts as a null check on the receiver.
        mutablePreferences.getClass();
        mutablePreferences.set(credentialKey, this.$key);
        return Unit.INSTANCE;
    }
}
