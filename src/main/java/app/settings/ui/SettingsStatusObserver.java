/*
 * Coroutine body, built as a Kotlin suspend lambda, that runs to completion without suspending. It
 * reads messageState, then writes statusState and after that controller.syncStatus, so it shares
 * all three states with the code that launched it. Each run is done by a fresh copy obtained from
 * create.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.ui.compose.StreamUiMessage;

import app.settings.SettingsViewModel;

/**
 * Coroutine body that copies a non-null message from messageState into statusState as a
 * StreamUiMessage.
 */
public final class SettingsStatusObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState statusState;
    public final SettingsViewModel controller;
    public final MutableState messageState;

    public SettingsStatusObserver(MutableState statusState, SettingsViewModel controller, MutableState messageState,
            Continuation continuation) {
        super(2, continuation);
        this.statusState = statusState;
        this.controller = controller;
        this.messageState = messageState;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once; the
     * return value is always Unit because the body has no suspension point.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SettingsStatusObserver observer = (SettingsStatusObserver) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies carry the same three references, so every run acts on the shared states.
        return new SettingsStatusObserver(this.statusState, this.controller, this.messageState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        State selectedKey = this.messageState;
        // A null message leaves both statusState and syncStatus untouched.
        if (((String) selectedKey.getValue()) != null) {
            String str = (String) selectedKey.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            String str2 = (String) selectedKey.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
            // Marks the status as an error when the message reports a failure or cancellation
            boolean z = true;
            // Case-insensitive match: "Sync FAILED" or "Cancelled by user" produce an error
            // message, while "Done" does not.
            if (!kotlin.text.StringsKt.contains(str2, "failed", true)) {
                String str3 = (String) selectedKey.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(str3);
                if (!kotlin.text.StringsKt.contains(str3, "cancelled", true)) {
                    z = false;
                }
            }
            StreamUiMessage message = new StreamUiMessage(str, null, z);
            this.statusState.setValue(message);
            // null reaches syncStatus only after statusState has been set.
            this.controller.syncStatus.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
