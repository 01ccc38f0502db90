/*
 * A suspend lambda that writes one long value into the MutablePreferences it receives. The entry
 * name comes from UserPrefsRepo.longKeyName(key), the same mapping DeleteCredentialsAction uses. A
 * value saved here for a key can therefore be removed there with the same key. create copies
 * value, store and key into a fresh instance bound to the receiver.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UserPrefsRepo store;
    public final String key;
    public final long value;

    /**
     * The parameter order is value, store, completion, key; create passes them in the same order.
     */
    public SaveTimestampAction(long value, UserPrefsRepo store, Continuation completion, String key) {
        super(2, completion);
        this.key = key;
        this.value = value;
        this.store = store;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((SaveTimestampAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SaveTimestampAction action = new SaveTimestampAction(this.value, this.store, completion, this.key);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        Preferences.Key name = PreferencesKeys.longKey(UserPrefsRepo.longKeyName(this.key));
        // Boxes the primitive for the generic set call; any long, including zero or negative, is
        // stored unchanged.
        Long l = new Long(this.value);
        // Replaces any earlier value under this name instead of adding to it.
        preferences.set(name, l);
        return Unit.INSTANCE;
    }
}
