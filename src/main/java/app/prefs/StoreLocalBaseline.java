/*
 * Writes the local watch history baseline as one string, "count:lastSeenSyncAt", inside a
 * DataStore edit. invoke builds a fresh instance through create, copying the count and the
 * nullable timestamp and storing the MutablePreferences in L$0. invokeSuspend formats the string
 * and stores it under the fixed key "watch_history_local_baseline", replacing any earlier
 * baseline.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.datastore.preferences.core.PreferencesKeys;

/** Stores the local watch history baseline as "count:lastSeenSyncAt". */
public final class StoreLocalBaseline extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int $count;

    /**
     * Boxed, so it can be null; a null becomes the literal text "null" in the stored string.
     */
    public final Long $lastSeenSyncAt;

    /**
     * The MutablePreferences under edit, set by create before the body reads it.
     */
    public Object L$0;

    public StoreLocalBaseline(int count, Long lastSeenSyncAt, Continuation continuation) {
        super(2, continuation);
        this.$count = count;
        this.$lastSeenSyncAt = lastSeenSyncAt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, with Unit as the initial result.
        return ((StoreLocalBaseline) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreLocalBaseline this_edit =
                new StoreLocalBaseline(this.$count, this.$lastSeenSyncAt, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, before any write.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;

        int i = this.$count;
        Long l = this.$lastSeenSyncAt;
        // Example: count 3 and lastSeenSyncAt 1700 give "3:1700"; count 3 and null give "3:null".
        Object valueOf = l == null ? "null" : l;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(':');
        sb.append(valueOf);
        String sb2 = sb.toString();
        // Fails with NullPointerException right away if the preferences were never set.
        mutablePreferences.getClass();
        // The key is fixed, so there is only one baseline in the store, and each write replaces
        // the one before.
        mutablePreferences.set(PreferencesKeys.stringKey("watch_history_local_baseline"), sb2);
        return Unit.INSTANCE;
    }
}
