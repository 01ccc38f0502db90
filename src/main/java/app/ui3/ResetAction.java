/*
 * A coroutine body that asks a captured FocusRequester for focus and finishes without suspending.
 * invoke builds a fresh copy through create for the given scope and continuation, then runs
 * invokeSuspend on it directly and returns Unit. Called as a plain Function2, it therefore
 * performs the focus request synchronously.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $controller;

    public ResetAction(FocusRequester navController, Continuation obj) {
        super(2, obj);
        this.$controller = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResetAction action = (ResetAction) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj2, Continuation obj) {
        return new ResetAction(this.$controller, obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is thrown here, before focus is requested.
        kotlin.ResultKt.throwOnFailure(obj);
        // Moves focus back to the captured requester.
        ComposeInterop.requestFocus(this.$controller);
        return Unit.INSTANCE;
    }
}
