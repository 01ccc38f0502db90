/*
 * A suspend lambda that writes a captured string under UserPrefsRepo.defaultSubtitleLanguageKey in
 * the MutablePreferences it receives. invoke obtains a copy bound to the receiver through create
 * and runs it once. The string is stored exactly as passed, so an empty string is kept as an empty
 * value rather than removing the entry.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SetStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver supplied to create; null on the instance that only serves as a template.
     */
    public Object scope;
    public final String value;

    public SetStringAction(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((SetStringAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Passes the same string on so the copy writes the identical value.
        SetStringAction action = new SetStringAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume carried a failure it is rethrown and no language is stored.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(UserPrefsRepo.defaultSubtitleLanguageKey, this.value);
        return Unit.INSTANCE;
    }
}
