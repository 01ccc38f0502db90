/*
 * Preferences edit lambda that stores a string under one key and deletes an integer key in the
 * same edit. invoke binds the receiver through a fresh copy from create and runs the body without
 * suspending.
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

public final class ReplaceStringPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key<String> $key;
    public final String $value;
    public final Preferences.Key<Integer> $intFallbackKey;
    public Object receiver;

    public ReplaceStringPreference(Preferences.Key<String> key, String str, Preferences.Key<Integer> key2, Continuation continuation) {
        super(2, continuation);
        this.$key = key;
        this.$value = str;
        this.$intFallbackKey = key2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReplaceStringPreference) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The key pair and the string value are passed to the copy unchanged.
        ReplaceStringPreference continuation2 = new ReplaceStringPreference(this.$key, this.$value, this.$intFallbackKey, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        Preferences.Key<String> key = this.$key;
        String str = this.$value;
        // getClass here only forces a NullPointerException when the receiver is null, before any
        // write happens.
        mutablePreferences.getClass();
        mutablePreferences.set(key, str);
        // The integer key is removed after the string is set, so after the edit the value sits
        // under the string key and the integer key is gone.
        mutablePreferences.remove(this.$intFallbackKey);
        return Unit.INSTANCE;
    }
}
