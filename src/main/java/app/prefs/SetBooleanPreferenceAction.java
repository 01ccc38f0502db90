/*
 * Preferences edit block that writes $value to subtitleFollowSystemKey. Each run goes through
 * create, which makes a fresh copy carrying the same value and parks the MutablePreferences
 * receiver in L$0. invokeSuspend then casts the receiver back and stores the boolean. The block
 * has no suspension points, so invoke calls invokeSuspend directly and returns Unit without
 * checking for a suspended marker.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SetBooleanPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into every block that create makes.
     */
    public final boolean $value;
    public Object L$0;

    public SetBooleanPreferenceAction(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$value = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetBooleanPreferenceAction setBooleanPreferenceAction = (SetBooleanPreferenceAction) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBooleanPreferenceAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        SetBooleanPreferenceAction setBooleanPreferenceAction = new SetBooleanPreferenceAction(this.$value, continuation);
        setBooleanPreferenceAction.L$0 = receiver;
        return setBooleanPreferenceAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(UserPrefsRepo.subtitleFollowSystemKey, Boolean.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
