/*
 * Preferences edit block that stores an int under subtitleEdgeTypeKey. invoke calls create, which
 * copies $value into a new block and keeps the MutablePreferences receiver in L$0. invoke then
 * runs invokeSuspend directly, since the write has no suspension point. Any int is accepted and
 * boxed as given; the block does not check it against a set of known edge types. A failure carried
 * in the resume value is rethrown before the write.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SetSubtitleEdgeTypeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor and passed on by create.
     */
    public final int $value;
    public Object L$0;

    public SetSubtitleEdgeTypeAction(int i, Continuation continuation) {
        super(2, continuation);
        this.$value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetSubtitleEdgeTypeAction setSubtitleEdgeTypeAction = (SetSubtitleEdgeTypeAction) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setSubtitleEdgeTypeAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        SetSubtitleEdgeTypeAction setSubtitleEdgeTypeAction = new SetSubtitleEdgeTypeAction(this.$value, continuation);
        setSubtitleEdgeTypeAction.L$0 = receiver;
        return setSubtitleEdgeTypeAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(UserPrefsRepo.subtitleEdgeTypeKey, new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
