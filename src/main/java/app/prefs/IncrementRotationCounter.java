/*
 * Preferences edit lambda that bumps a per-stream counter stored as a long under
 * watch_push_rotation_<streamId>. The new value is also written into the shared Ref.LongRef so the
 * caller can read it once the edit completes. invoke clones the lambda through create to bind the
 * MutablePreferences receiver, then runs it without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class IncrementRotationCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.LongRef $nextCounter;
    public final String $streamId;
    public Object receiver;

    public IncrementRotationCounter(String str, Ref.LongRef longRef, Continuation continuation) {
        super(2, continuation);
        this.$streamId = str;
        this.$nextCounter = longRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IncrementRotationCounter) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same LongRef object is passed on, not a copy, so the value written by the clone
        // reaches the caller.
        IncrementRotationCounter continuation2 = new IncrementRotationCounter(this.$streamId, this.$nextCounter, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        Preferences.Key key = PreferencesKeys.longKey("watch_push_rotation_" + this.$streamId);
        Long value = (Long) mutablePreferences.get(key);
        // A missing key counts as 0, so the first increment for a stream stores 1.
        long current = value != null ? value.longValue() : 0L;
        Ref.LongRef longRef = this.$nextCounter;
        // $nextCounter gets the value after the increment and is shared with the caller. For
        // example, current 4 leaves 5 in the ref, and 5 is passed with the key.
        longRef.element = current + 1;
        long next = longRef.element;
        // Writing back the ref's value keeps the stored counter and the caller's view of it equal.
        mutablePreferences.set(key, Long.valueOf(next));
        return Unit.INSTANCE;
    }
}
