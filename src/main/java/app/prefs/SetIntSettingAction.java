/*
 * Preferences edit block run with MutablePreferences as its receiver. invoke calls create to get a
 * copy that carries $value and holds the receiver in L$0, then lets invokeSuspend write the boxed
 * int. No range check is made, so zero or negative counts are stored as given. Because nothing
 * suspends, invoke ignores what invokeSuspend returns and returns Unit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * DataStore edit block that stores $value under epgBlockCountKey.
 */
public final class SetIntSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged into each block create produces.
     */
    public final int $value;
    public Object L$0;

    public SetIntSettingAction(int i, Continuation continuation) {
        super(2, continuation);
        this.$value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetIntSettingAction setIntSettingAction = (SetIntSettingAction) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setIntSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        SetIntSettingAction setIntSettingAction = new SetIntSettingAction(this.$value, continuation);
        setIntSettingAction.L$0 = receiver;
        return setIntSettingAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(UserPrefsRepo.epgBlockCountKey, new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
