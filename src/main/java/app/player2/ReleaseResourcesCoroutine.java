package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the software keyboard (connection), when there is one, and then requests focus on the
 * focus requester (closeable). It never suspends and always completes with Unit.
 */
public final class ReleaseResourcesCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester closeable;
    public Object scope;
    public final androidx.compose.ui.platform.SoftwareKeyboardController connection;

    public ReleaseResourcesCoroutine(Continuation continuation, androidx.compose.ui.platform.SoftwareKeyboardController connection, androidx.compose.ui.focus.FocusRequester closeable) {
        super(2, continuation);
        this.connection = connection;
        this.closeable = closeable;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((ReleaseResourcesCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ReleaseResourcesCoroutine releaseResourcesCoroutine = new ReleaseResourcesCoroutine(continuation, this.connection, this.closeable);
        // The scope is kept only for the cast in invokeSuspend.
        releaseResourcesCoroutine.scope = object;
        return releaseResourcesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        androidx.compose.ui.platform.SoftwareKeyboardController connection = this.connection;
        if (connection != null) {
            ((androidx.compose.ui.platform.SoftwareKeyboardController)connection).hide();
        }
        androidx.compose.ui.focus.FocusRequester closeable = this.closeable;
        // Any Throwable from the focus request, including a null requester, is caught and turned
        // into a failure value that is not returned, so this never throws.
        try {
            androidx.compose.ui.focus.FocusRequester.Companion instance = androidx.compose.ui.focus.FocusRequester.Companion;
            app.compose.interop.ComposeInterop.requestFocus(closeable);
        }
        catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
