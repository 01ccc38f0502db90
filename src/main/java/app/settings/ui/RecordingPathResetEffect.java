/*
 * Coroutine body that may move focus to the stored FocusRequester. It acts only when the value in
 * settingsState, read as app.cleanup.Snapshot, reports isEmpty() and pathSelectedState holds true.
 * In that case it sets the flag back to false and then requests focus. invoke builds a fresh
 * instance through create with the given continuation, runs its body directly and returns Unit
 * rather than the body's result.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class RecordingPathResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $pathSelectedState;
    public final MutableState $settingsState;
    public final FocusRequester $storageRemoved;

    public RecordingPathResetEffect(FocusRequester storageRemoved, MutableState settingsState, MutableState pathSelectedState, Continuation continuation) {
        super(2, continuation);
        this.$storageRemoved = storageRemoved;
        this.$settingsState = settingsState;
        this.$pathSelectedState = pathSelectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        RecordingPathResetEffect effect = (RecordingPathResetEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same FocusRequester and the same two states.
        return new RecordingPathResetEffect(this.$storageRemoved, this.$settingsState, this.$pathSelectedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List entries = RecordingSettings.dayOptions;
        // Consumes the pending flag once and requests focus when the state reports true.
        if (((app.cleanup.Snapshot) this.$settingsState.getValue()).isEmpty() && (Boolean) this.$pathSelectedState.getValue()) {
            // The flag is cleared before focus is requested. A later run with the same empty
            // snapshot therefore does nothing until something sets the flag true again.
            this.$pathSelectedState.setValue(Boolean.FALSE);
            FocusRequester companion = FocusRequester.Companion.getDefault();
            app.compose.interop.ComposeInterop.requestFocus(this.$storageRemoved);
        }
        return Unit.INSTANCE;
    }
}
