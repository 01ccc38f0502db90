/*
 * Suspending preferences edit for a float number of seconds. create binds a new instance to the
 * MutablePreferences it is given, and invoke runs that instance to completion at once and returns
 * Unit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


/**
 * Writes $seconds as a boxed Float under UserPrefsRepo.bufferSizeSecondsKey.
 */
public final class SaveBufferSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $seconds;
    /**
     * Holds the preferences object given to create; it must be a MutablePreferences or the cast in
     * invokeSuspend throws.
     */
    public Object L$0;

    public SaveBufferSizeAction(float seconds, Continuation continuation) {
        super(2, continuation);
        this.$seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveBufferSizeAction action = (SaveBufferSizeAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBufferSizeAction saveBufferSizeAction = new SaveBufferSizeAction(this.$seconds, continuation);
        saveBufferSizeAction.L$0 = obj;
        return saveBufferSizeAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows an exception carried in the resumed result, so a failed step
        // writes nothing.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The float is stored as given, with no bounds applied here, so a negative or zero value
        // is saved unchanged.
        mutablePreferences.set(UserPrefsRepo.bufferSizeSecondsKey, new Float(this.$seconds));
        return Unit.INSTANCE;
    }
}
