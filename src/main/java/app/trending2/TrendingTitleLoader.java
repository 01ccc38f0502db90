/*
 * Reads the title that ContentRouter stores in SessionHub under "Trending" and publishes it into a
 * MutableState when run in a coroutine scope, without suspending. create only rebinds the same
 * SessionHub and state to a new continuation, so every run re-reads the current value.
 */
package app.trending2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import app.core.SessionHub;




import kotlinx.coroutines.CoroutineScope;




public final class TrendingTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionHub sessionHub;

    public final MutableState titleState;

    public TrendingTitleLoader(SessionHub sessionHub, MutableState titleState, Continuation continuation) {
        super(2, continuation);
        this.sessionHub = sessionHub;
        this.titleState = titleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrendingTitleLoader(this.sessionHub, this.titleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((TrendingTitleLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The key must match the "Trending" key that ContentRouter writes with putItem.
        CharSequence stringItem = this.sessionHub.getStringItem("Trending");
        // An empty string is turned into null, so consumers of titleState only need to test for
        // null.
        if (stringItem == null || stringItem.length() <= 0) {
            stringItem = null;
        }
        // null is written too, so a missing or emptied entry clears any title shown before.
        this.titleState.setValue(stringItem);
        return Unit.INSTANCE;
    }
}
