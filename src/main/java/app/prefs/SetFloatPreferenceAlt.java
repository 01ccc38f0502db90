/*
 * Preferences edit lambda that writes the captured float to UserPrefsRepo.subtitleTextSizeSpKey.
 * invoke obtains a copy bound to the MutablePreferences receiver through create and returns
 * whatever its body returns. That is Unit, because the body does not suspend.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFloatPreferenceAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $value;
    public Object receiver;

    public SetFloatPreferenceAlt(float f, Continuation continuation) {
        super(2, continuation);
        this.$value = f;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetFloatPreferenceAlt) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The float is passed to the copy so each run of the edit stores the same size.
        SetFloatPreferenceAlt continuation2 = new SetFloatPreferenceAlt(this.$value, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // The value is written as given; no bounds check is made on it.
        mutablePreferences.set(UserPrefsRepo.subtitleTextSizeSpKey, this.$value);
        return Unit.INSTANCE;
    }
}
