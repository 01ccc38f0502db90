/*
 * Preferences edit block that marks one credential as having a provider import pending. It is
 * built with the credential id and run with MutablePreferences as its receiver. create makes a
 * copy carrying the same id and stores the receiver in L$0. invokeSuspend then sets a
 * per-credential boolean key to true. The block never suspends, so invoke runs it to completion
 * and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class MarkProviderImportPending extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $credentialId;
    public Object L$0;

    public MarkProviderImportPending(String str, Continuation continuation) {
        super(2, continuation);
        this.$credentialId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        MarkProviderImportPending markProviderImportPending = (MarkProviderImportPending) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markProviderImportPending.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        MarkProviderImportPending markProviderImportPending = new MarkProviderImportPending(this.$credentialId, continuation);
        // invokeSuspend takes only the resume value, so the receiver has to be parked here for it
        // to reach the preferences.
        markProviderImportPending.L$0 = receiver;
        return markProviderImportPending;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke always passes Unit, so this path
        // runs straight through.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Each credential id gets its own key; for example, id abc gives
        // provider_import_pending_abc. Setting the key again leaves it true.
        Preferences.Key keyCreateTitleName = PreferencesKeys.booleanKey("provider_import_pending_".concat(this.$credentialId));
        Boolean boolValueOf = Boolean.TRUE;
        mutablePreferences.set(keyCreateTitleName, boolValueOf);
        return Unit.INSTANCE;
    }
}
