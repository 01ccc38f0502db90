/*
 * Suspend lambda that requests focus for target and then shows the software keyboard when a
 * controller was given. invoke builds a fresh copy through create with the same controller and
 * target and runs its body at once with Unit. It returns Unit whatever the body yields. The body
 * has no suspension point, so all of its work finishes inside that single call.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester target;
    public final SoftwareKeyboardController controller;

    public ReleaseCoroutine(Continuation completion, SoftwareKeyboardController controller, FocusRequester target) {
        super(2, completion);
        this.target = target;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope; the copy carries only the completion, controller and target.
        ReleaseCoroutine coroutine = (ReleaseCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FocusRequester target = this.target;
        return new ReleaseCoroutine(completion, controller, target);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any focus or keyboard work.
        kotlin.ResultKt.throwOnFailure(result);
        FocusRequester.Companion defaultTarget = FocusRequester.Companion;
        ComposeInterop.requestFocus(target);
        SoftwareKeyboardController controller = this.controller;
        // With a null controller, only the focus request takes effect.
        if (controller != null) {
            ((androidx.compose.ui.platform.SoftwareKeyboardController) controller).show();
        }
        return Unit.INSTANCE;
    }
}
