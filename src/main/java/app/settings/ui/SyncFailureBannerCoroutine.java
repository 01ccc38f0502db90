/*
 * Moves a pending action message from the settings view model into a Compose banner state. A
 * non-null observed string becomes a StreamUiMessage with a null second argument and a flag set by
 * a case-insensitive phrase test. The view model's message is cleared only after the banner state
 * has been written, and a null string leaves both states untouched.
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

import app.settings.SettingsViewModel;
import app.ui.compose.StreamUiMessage;

/**
 * Same pattern as ErrorBannerCoroutine, but it checks only two phrases and hands null to
 * the view model's action message (_actionMessage).
 */
public final class SyncFailureBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $MutableState;
    public final MutableState $messageState;
    public final SettingsViewModel $viewModel;

    public SyncFailureBannerCoroutine(MutableState mutableState, SettingsViewModel settingsViewModel, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$messageState = mutableState;
        this.$viewModel = settingsViewModel;
        this.$MutableState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncFailureBannerCoroutine(this.$messageState, this.$viewModel, this.$MutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for each call, and its body runs straight through without
        // suspending.
        SyncFailureBannerCoroutine syncFailureBannerCoroutine = (SyncFailureBannerCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncFailureBannerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State mutableState = this.$MutableState;
        if (((String) mutableState.getValue()) != null) {
            String str = (String) mutableState.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            // The flag starts true and drops to false only when neither "failed" nor "not signed
            // in" appears, ignoring case. For example, "Refresh Failed" keeps it true and "Sync
            // finished" ends false. The subscription sentence that ErrorBannerCoroutine checks is
            // not tested here.
            boolean z = true;
            if (!kotlin.text.StringsKt.contains(str, "failed", true)) {
                String str2 = (String) mutableState.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                if (!kotlin.text.StringsKt.contains(str2, "not signed in", true)) {
                    z = false;
                }
            }
            // The message is read again from the state rather than reused from the earlier reads,
            // so it must still be non-null at this point.
            String message = (String) mutableState.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(message);
            StreamUiMessage createAction = new StreamUiMessage(message, null, z);
            MutableState mutableState2 = this.$messageState;
            mutableState2.setValue(createAction);
            // The source is set to null last, after the banner state already holds the message.
            this.$viewModel._actionMessage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
