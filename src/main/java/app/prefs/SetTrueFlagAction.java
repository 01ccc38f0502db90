/*
 * Preferences edit block that sets providerListKnownKey to true. It captures nothing, so every run
 * writes the same value. The constructor passes its int straight to SuspendLambda as the arity,
 * and create always uses 2 to match the two-argument invoke. invoke binds the receiver through
 * create, stores it in L$0, and runs invokeSuspend once, returning Unit because nothing suspends.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SetTrueFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SetTrueFlagAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetTrueFlagAction setTrueFlagAction = (SetTrueFlagAction) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setTrueFlagAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        SetTrueFlagAction setTrueFlagAction = new SetTrueFlagAction(2, continuation);
        setTrueFlagAction.L$0 = receiver;
        return setTrueFlagAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(UserPrefsRepo.providerListKnownKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
