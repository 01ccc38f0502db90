/*
 * Clears one boolean state whenever another boolean state is true. invoke creates a fresh instance
 * via create and runs invokeSuspend to completion without suspending. When the flag is false,
 * nothing is written and the reset state keeps its value.
 */
package app.home.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

public final class ChoiceResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean read as the trigger. It is never written here.
     */
    public final MutableState flagState;
    /**
     * Holds the Boolean that gets set to false. It is the only state this class writes.
     */
    public final MutableState resetState;

    public ChoiceResetter(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
        this.resetState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ChoiceResetter choiceResetter = (ChoiceResetter) create(coroutineScope, (Continuation) obj2);
        choiceResetter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChoiceResetter(this.flagState, this.resetState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState flag = this.flagState;
        kotlin.text.Regex pattern = HomeScreenKt.getEpisodePattern();
        // Unboxing requires the flag state to hold a non-null Boolean, or a NullPointerException
        // is thrown before anything is written.
        if ((Boolean) flag.getValue()) {
            Boolean reset = Boolean.FALSE;
            // Runs only for a true flag. A second run with the flag still true writes the same
            // false again.
            this.resetState.setValue(reset);
        }
        return Unit.INSTANCE;
    }
}
