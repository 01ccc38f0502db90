/*
 * Coroutine body that requests focus on a stored FocusRequester when a stored flag is true. invoke
 * builds a fresh copy through create with the given continuation and runs invokeSuspend on that
 * copy at once. create carries over both captured values, so every run starts from the same
 * inputs.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetChannelColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * When false, invokeSuspend returns without touching the requester.
     */
    public final boolean bracketCount;
    public final FocusRequester sensitivity;

    public ResetChannelColorEffect(boolean enabled, FocusRequester color, Continuation continuation) {
        super(2, continuation);
        this.bracketCount = enabled;
        this.sensitivity = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope position_systemGestureInsets = (CoroutineScope) scopeArg;
        // Starts the copy by passing the unit value straight to invokeSuspend and returns unit.
        ResetChannelColorEffect SetTurningPointButtonKt = (ResetChannelColorEffect) create(position_systemGestureInsets, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        SetTurningPointButtonKt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        // The scope argument is ignored. Only the flag, the requester and the new continuation go
        // into the copy.
        return new ResetChannelColorEffect(this.bracketCount, this.sensitivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object Month) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any focus request.
        kotlin.ResultKt.throwOnFailure(Month);
        // sensitivity is asked for focus once, only when enabled. With enabled false the body does
        // nothing, and it never returns COROUTINE_SUSPENDED.
        if (this.bracketCount) {
            FocusRequester requesterConstant = FocusRequester.Companion.getDefault();
            ComposeInterop.requestFocus(this.sensitivity);
        }
        return Unit.INSTANCE;
    }
}
