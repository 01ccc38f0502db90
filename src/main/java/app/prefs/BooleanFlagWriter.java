/*
 * Edit block with no captured values that deletes the stored credential id and sets the
 * provider-list-known flag to true. It works on the MutablePreferences passed to invoke: create
 * binds that receiver into a new instance, and invokeSuspend applies both changes.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes the credential id and marks the provider list as known.
 */
public final class BooleanFlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public BooleanFlagWriter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The constructor's int is handed straight to the superclass, and here it is fixed at 2.
        BooleanFlagWriter result = new BooleanFlagWriter(2, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        BooleanFlagWriter writer = (BooleanFlagWriter) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Despite the name, this is the MutablePreferences receiver, not a key.
        MutablePreferences key = (MutablePreferences) this.L$0;
        // Running the block twice gives the same end state: the id stays absent and the flag stays
        // true.
        key.remove(UserPrefsRepo.credentialIdKey);
        key.set(UserPrefsRepo.providerListKnownKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
