/*
 * Moves a pending account message from the view model into a Compose banner state each time it
 * runs. A non-null observed string is wrapped in a StreamUiMessage whose boolean is true if the
 * text contains one of three phrases, ignoring case. The view model's _accountMessage is then set
 * to null. A null string leaves both states untouched.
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

public final class ErrorBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $CurrentThemeName;
    public final MutableState $messageState;
    public final SettingsViewModel $viewModel;

    public ErrorBannerCoroutine(MutableState mutableState, SettingsViewModel settingsViewModel, MutableState mutableState2, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.$messageState = mutableState;
        this.$viewModel = settingsViewModel;
        this.$CurrentThemeName = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorBannerCoroutine(this.$messageState, this.$viewModel, this.$CurrentThemeName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body directly. The
        // body never suspends, so Unit is returned without waiting on anything.
        ErrorBannerCoroutine errorBannerCoroutine = (ErrorBannerCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorBannerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State mutableState = this.$CurrentThemeName;
        if (((String) mutableState.getValue()) != null) {
            String str = (String) mutableState.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            boolean z = false;
            // Any one match sets the flag. For example, "Sync FAILED" matches "failed" because
            // ignoreCase is true, while "Saved" matches none of the three phrases and leaves the
            // flag false.
            if (kotlin.text.StringsKt.contains(str, "failed", true)) {
                z = true;
            } else {
                String str2 = (String) mutableState.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                if (kotlin.text.StringsKt.contains(str2, "not signed in", true)) {
                    z = true;
                } else {
                    String str3 = (String) mutableState.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str3);
                    if (kotlin.text.StringsKt.contains(str3, "Site settings sync requires an active cloud subscription.", true)) {
                        z = true;
                    }
                }
            }
            String message = (String) mutableState.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(message);
            // The second argument is always null here; the flag from the phrase checks goes in
            // third.
            StreamUiMessage createAction = new StreamUiMessage(message, null, z);
            MutableState mutableState2 = this.$messageState;
            mutableState2.setValue(createAction);
            // The source is cleared only after the banner state has been set. The text is read
            // from the state several times above, and each read is expected to return the same
            // non-null string.
            this.$viewModel._accountMessage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
