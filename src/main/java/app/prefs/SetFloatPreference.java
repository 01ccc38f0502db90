/*
 * Preferences edit lambda that writes the captured float to
 * UserPrefsRepo.subtitleForegroundOpacityKey. invoke creates a receiver-bound copy, runs its
 * invokeSuspend and returns Unit itself rather than the body's result. Since the body returns
 * Unit, the outcome is the same.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFloatPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float value;
    public Object receiver;

    public SetFloatPreference(float value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        final MutablePreferences mutablePreferences = (MutablePreferences) receiver;
        SetFloatPreference continuation =
                (SetFloatPreference) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // value is copied into the new instance so every copy writes the same number.
        final SetFloatPreference continuation =
                new SetFloatPreference(value, completion);
        continuation.receiver = receiver;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object in) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when a failed result is passed in, so nothing is written in that
        // case.
        ResultKt.throwOnFailure(in);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // The float is stored as given, with no clamping to any range.
        mutablePreferences.set(UserPrefsRepo.subtitleForegroundOpacityKey, value);
        return Unit.INSTANCE;
    }
}
