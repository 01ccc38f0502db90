/*
 * Preferences edit lambda that stores the captured boolean under
 * UserPrefsRepo.subtitleOverrideEmbeddedKey. invoke calls create to get a copy bound to the
 * MutablePreferences receiver, then runs its body, which completes without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public Object receiver;

    public SetBooleanFlag(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetBooleanFlag) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own copy, so one edit's receiver is not shared with another edit.
        SetBooleanFlag continuation2 = new SetBooleanFlag(this.$enabled, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // Both true and false are written as values; this lambda never removes the key.
        mutablePreferences.set(UserPrefsRepo.subtitleOverrideEmbeddedKey, this.$enabled);
        return Unit.INSTANCE;
    }
}
