/*
 * invoke first builds a fresh block through create, which carries $value over and keeps the
 * MutablePreferences receiver in L$0. It then runs invokeSuspend to completion; the edit never
 * suspends, so there is no suspended marker to check. The float is boxed for the write because
 * preference values are stored as objects. No range check is made, so any float, negative values
 * or NaN included, is stored as given.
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
 * DataStore edit block that stores $value as the subtitle bottom padding fraction.
 */
public final class SetFloatPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed when the block is built; create reuses it for each copy.
     */
    public final float $value;
    public Object L$0;

    public SetFloatPreferenceAction(float f, Continuation continuation) {
        super(2, continuation);
        this.$value = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetFloatPreferenceAction setFloatPreferenceAction = (SetFloatPreferenceAction) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFloatPreferenceAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        SetFloatPreferenceAction setFloatPreferenceAction = new SetFloatPreferenceAction(this.$value, continuation);
        setFloatPreferenceAction.L$0 = receiver;
        return setFloatPreferenceAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(UserPrefsRepo.subtitleBottomPaddingFractionKey, new Float(this.$value));
        return Unit.INSTANCE;
    }
}
