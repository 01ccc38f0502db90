/*
 * Deletes a stored forced-full-sync timestamp inside a DataStore edit, but only if the stored
 * value still equals the one the caller expects. A value written by someone else in the meantime
 * is therefore left in place. The key name comes from
 * UserPrefsRepo.catalogForcedFullTokenKey(namespace, keyName) and is wrapped as a long key. invoke
 * calls create, which builds a fresh instance holding the captured values and puts the
 * MutablePreferences into L$0. invokeSuspend then reads L$0 and does the compare-and-remove
 * without suspending.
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

/**
 * Removes the forced-full-sync timestamp stored for a namespace and key,
 * but only while it still holds the expected value.
 */
public final class ClearTimestampIfUnchanged extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Owning repository; create passes it on to each new instance, while the body only uses the
     * static key helper.
     */
    public final UserPrefsRepo this$0;

    /**
     * The value the stored entry must equal for removal; compared as a primitive long after
     * unboxing.
     */
    public final long $expectedTimestampMs;

    public final String $keyName;

    public final String $namespace;

    /**
     * The MutablePreferences being edited; create sets it, and invokeSuspend depends on that
     * having happened first.
     */
    public Object L$0;

    public ClearTimestampIfUnchanged(UserPrefsRepo settings, String namespace, String keyName,
                                     long expectedTimestamp, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.this$0 = settings;
        this.$namespace = namespace;
        this.$keyName = keyName;
        this.$expectedTimestampMs = expectedTimestamp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The name must match the one used when the timestamp was written, or get finds nothing
        // and nothing is removed.
        Preferences.Key key = PreferencesKeys.longKey(UserPrefsRepo.catalogForcedFullTokenKey(this.$namespace, this.$keyName));
        Long oldVal = (Long) mutablePreferences.get(key);
        // Example: stored 1000 and expected 1000 removes the entry; stored 1200 or no entry leaves
        // the preferences unchanged.
        if (oldVal != null && oldVal.longValue() == this.$expectedTimestampMs) {
            mutablePreferences.remove(key);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create and runs its body with Unit as the
        // initial result.
        return ((ClearTimestampIfUnchanged) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all captured values so that only L$0 differs between instances.
        ClearTimestampIfUnchanged this_edit =
                new ClearTimestampIfUnchanged(this.this$0, this.$namespace, this.$keyName, this.$expectedTimestampMs, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }
}
