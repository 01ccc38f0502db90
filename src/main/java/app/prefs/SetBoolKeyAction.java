/*
 * A suspend lambda that stores one boolean in the MutablePreferences it receives. The entry name
 * is produced by UserPrefsRepo.booleanKeyName(key). As in the other actions, invoke creates a copy
 * bound to the receiver through create. It then runs the body once with Unit.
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


public final class SetBoolKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UserPrefsRepo store;
    public final String key;
    public final boolean value;

    /**
     * Unlike most sibling actions, completion comes last here, after store, key and value.
     */
    public SetBoolKeyAction(UserPrefsRepo store, String key, boolean value, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((SetBoolKeyAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Copies every captured value so the new instance writes the same key and flag.
        SetBoolKeyAction action = new SetBoolKeyAction(this.store, this.key, this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        Preferences.Key name = PreferencesKeys.booleanKey(UserPrefsRepo.booleanKeyName(this.key));
        // Autoboxes so the value fits the generic preference key type.
        Boolean boolValue = this.value;
        // Overwrites any earlier flag under this name; writing the same value again leaves the
        // stored state as it was.
        preferences.set(name, boolValue);
        return Unit.INSTANCE;
    }
}
