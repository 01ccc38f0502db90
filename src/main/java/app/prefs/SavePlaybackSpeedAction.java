/*
 * Suspending preferences edit that clamps a requested speed before saving it. create ties a copy
 * to a MutablePreferences, and invoke runs that copy to the end in one call.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ranges.RangesKt;


/**
 * Writes the speed as a boxed Float under UserPrefsRepo.playbackSpeedKey.
 */
public final class SavePlaybackSpeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $speed;
    /**
     * Bound by create to the preferences being edited.
     */
    public Object L$0;

    public SavePlaybackSpeedAction(float speed, Continuation continuation) {
        super(2, continuation);
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePlaybackSpeedAction action = (SavePlaybackSpeedAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it once completes the edit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePlaybackSpeedAction savePlaybackSpeedAction = new SavePlaybackSpeedAction(this.$speed, continuation);
        savePlaybackSpeedAction.L$0 = obj;
        return savePlaybackSpeedAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // coerceIn worked through: a request of 3.0 is saved as 2.0, 0.25 as 0.5, and 1.25
        // unchanged; the clamp happens at write time, so $speed keeps the raw value.
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The stored speed is kept between 0.5 and 2.0.
        mutablePreferences.set(UserPrefsRepo.playbackSpeedKey, new Float(RangesKt.coerceIn(this.$speed, 0.5f, 2.0f)));
        return Unit.INSTANCE;
    }
}
