/*
 * Removes the watch history forced-full-sync timestamp for one key inside a DataStore edit, only
 * while the stored value equals the expected one. The key name is derived with
 * UserPrefsRepo.watchHistoryForcedFullTokenKey and wrapped as a long key. invoke goes through
 * create, which copies the captured timestamp, repository and key name into a new instance and
 * stores the MutablePreferences in L$0. invokeSuspend then compares the stored value and removes
 * it without suspending.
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
 * Removes the watch history forced-full-sync timestamp for a key,
 * but only while it still holds the expected value.
 */
public final class ClearTimestampKeyIfMatch extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Repository passed through create; the body itself only calls the static key helper.
     */
    public final UserPrefsRepo this$0;

    public final long $expectedTimestampMs;

    public final String $keyName;

    /**
     * The preferences under edit; create must set it before invokeSuspend casts and reads it.
     */
    public Object L$0;

    /**
     * The parameter order is timestamp, repository, continuation, key name, and create keeps that
     * order when it copies the values.
     */
    public ClearTimestampKeyIfMatch(long expectedTimestamp, UserPrefsRepo settings,
                                    Continuation continuation, String keyName) {
        super(2, continuation);
        this.this$0 = settings;
        this.$keyName = keyName;
        this.$expectedTimestampMs = expectedTimestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call makes a fresh instance through create rather than running this one.
        return ((ClearTimestampKeyIfMatch) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$keyName;
        ClearTimestampKeyIfMatch this_edit =
                new ClearTimestampKeyIfMatch(this.$expectedTimestampMs, this.this$0, continuation, str);
        // Hands the edited preferences to the new instance for its body to read.
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, so a failed resume never reaches the removal.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;

        // Must resolve to the same name used when the timestamp was stored, otherwise the lookup
        // misses.
        Preferences.Key key = PreferencesKeys.longKey(UserPrefsRepo.watchHistoryForcedFullTokenKey(this.$keyName));
        Long oldVal = (Long) mutablePreferences.get(key);
        // Example: expected 500 and stored 500 removes the entry; stored 700 or no entry keeps
        // things as they are.
        if (oldVal != null && oldVal.longValue() == this.$expectedTimestampMs) {
            mutablePreferences.remove(key);
        }
        return Unit.INSTANCE;
    }
}
