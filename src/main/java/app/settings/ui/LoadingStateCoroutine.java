/*
 * Copies the current sync settings into two Compose states. syncOnStartupEnabled goes into the
 * first state, and syncIntervalHours, boxed as a Float, goes into the second. Each invocation runs
 * once to the end without suspending and has no other effect.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

import app.settings.SyncSettings;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $MutableState;
    public final androidx.compose.runtime.MutableState $MutableState1;
    public final androidx.compose.runtime.MutableState $state;

    public LoadingStateCoroutine(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$MutableState = mutableState;
        this.$MutableState1 = mutableState2;
        this.$state = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateCoroutine(this.$MutableState, this.$MutableState1, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a new instance holding the same three states, and its body runs to
        // completion immediately.
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = IptvSettingsKt.intervalHours;
        androidx.compose.runtime.State mutableState = this.$state;
        // syncOnStartupEnabled is a Boolean object and is stored as it is, so a null in the
        // settings becomes a null in the target state.
        Boolean z = ((SyncSettings) mutableState.getValue()).syncOnStartupEnabled;
        androidx.compose.runtime.MutableState mutableState2 = this.$MutableState;
        mutableState2.setValue(z);
        // Both values are read from the same State separately. If that State changes between the
        // two reads, the two targets reflect different settings values.
        float f = ((SyncSettings) mutableState.getValue()).syncIntervalHours;
        androidx.compose.runtime.MutableState mutableState3 = this.$MutableState1;
        // The float is boxed because MutableState holds objects; for example, 6.0f is stored as
        // Float 6.0.
        mutableState3.setValue(new Float(f));
        return Unit.INSTANCE;
    }
}
