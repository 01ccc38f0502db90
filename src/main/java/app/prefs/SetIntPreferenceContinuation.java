/*
 * Preferences edit lambda that writes the captured int to
 * UserPrefsRepo.subtitleForegroundColorKey. invoke builds a copy bound to the MutablePreferences
 * receiver with create, runs its body, and returns Unit directly. The body does a single write and
 * does not suspend.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetIntPreferenceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public Object receiver;

    public SetIntPreferenceContinuation(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        final MutablePreferences mutablePreferences = (MutablePreferences) receiver;
        SetIntPreferenceContinuation continuation =
                (SetIntPreferenceContinuation) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Only the int is captured, so the copy needs nothing else besides the completion
        // continuation.
        final SetIntPreferenceContinuation continuation =
                new SetIntPreferenceContinuation(value, completion);
        continuation.receiver = receiver;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object in) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the receiver is touched.
        ResultKt.throwOnFailure(in);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // The int is stored exactly as passed in, with no range check.
        mutablePreferences.set(UserPrefsRepo.subtitleForegroundColorKey, value);
        return Unit.INSTANCE;
    }
}
