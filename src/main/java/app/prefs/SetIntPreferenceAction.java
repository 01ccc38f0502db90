/*
 * DataStore edit block, as a Kotlin suspend lambda written in Java, that writes one int under
 * subtitleEdgeColorKey. A caller builds it with the value, DataStore calls invoke with the mutable
 * preferences, create binds those preferences to a fresh instance in L$0, and invokeSuspend does
 * the write without suspending.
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
 * DataStore edit block that stores $value as the subtitle edge colour.
 */
public final class SetIntPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The int to store, fixed when the block is built and copied into each instance made by
     * create.
     */
    public final int $value;
    /**
     * The MutablePreferences this instance writes to; set only by create and read in
     * invokeSuspend.
     */
    public Object L$0;

    /**
     * Arity 2 tells SuspendLambda the block takes the preferences and a continuation.
     */
    public SetIntPreferenceAction(int i, Continuation continuation) {
        super(2, continuation);
        this.$value = i;
    }

    /**
     * Returns Unit directly, which matches invokeSuspend since it completes in one step.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetIntPreferenceAction setSubtitleFontAction = (SetIntPreferenceAction) create(prefs, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setSubtitleFontAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object receiver, Continuation continuation) {
        // A new instance per call keeps L$0 bound to one preferences object.
        SetIntPreferenceAction setSubtitleFontAction = new SetIntPreferenceAction(this.$value, continuation);
        setSubtitleFontAction.L$0 = receiver;
        return setSubtitleFontAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the block was resumed with a failure, before any write.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Overwrites any earlier value, and the int is stored unchecked.
        mutablePreferences.set(UserPrefsRepo.subtitleEdgeColorKey, new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
