/*
 * Coroutine body that publishes entered credentials. It reads the URL, flag and password states.
 * When a URL is present, it writes a StreamUiMessage into resultState and sets three states on
 * SettingsViewModel to null. invoke builds a fresh instance through create and runs invokeSuspend
 * at once. The body has no suspension points, so it finishes within that single call.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.settings.SettingsViewModel;
import app.ui.compose.StreamUiMessage;

import java.util.List;

public final class SubmitCredentialsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState resultState;
    public final SettingsViewModel viewModel;
    public final MutableState urlState;
    public final MutableState flagState;
    public final MutableState passwordState;

    public SubmitCredentialsJob(
            MutableState resultState,
            SettingsViewModel viewModel,
            MutableState urlState,
            MutableState flagState,
            MutableState passwordState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.resultState = resultState;
        this.viewModel = viewModel;
        this.urlState = urlState;
        this.flagState = flagState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object objR0, Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) objR0;
        // create copies every captured state into a new instance bound to the given continuation,
        // so each run starts from its own job object.
        SubmitCredentialsJob job = (SubmitCredentialsJob) create(coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsViewModel settingsViewModel = this.viewModel;
        MutableState mutableState = this.urlState;
        return new SubmitCredentialsJob(this.resultState, settingsViewModel, mutableState, this.flagState, this.passwordState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in carries a failure, it is rethrown here, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        List list = SettingsViewModel.Companion.getCATEGORY_TYPES();
        String str = (String) this.urlState.getValue();
        // With a null URL nothing is written, so any earlier error values stay as they were.
        if (str != null) {
            Boolean bool = (Boolean) this.flagState.getValue();
            // A null flag counts as false. The password goes in as read, null included.
            boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
            String str2 = (String) this.passwordState.getValue();
            StreamUiMessage streamUiMessage = new StreamUiMessage(str, str2, zBooleanValue);
            // The message is published first, and only then are the three view model states set to
            // null.
            this.resultState.setValue(streamUiMessage);
            SettingsViewModel settingsViewModel = this.viewModel;
            settingsViewModel._errorMessage.setValue(null);
            settingsViewModel._syncError.setValue(null);
            settingsViewModel._importFailed.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
