/*
 * Hands one recording to the recordings repository of the view model's app for deletion, as a
 * suspending block that takes a scope argument. invoke builds a fresh copy through create, so each
 * launch starts at label 0. It then drives invokeSuspend, which calls deleteRecording once and
 * either returns the suspension marker or ends with Unit.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cache.recording.Recording;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Launched once a recording's alarm and workers are dropped: deletes its file and row (a file that
 * could not be removed keeps the row).
 */
public final class RecordingDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RecordingsViewModel viewModel;
    public final Recording recording;

    public RecordingDeleteCoroutine(RecordingsViewModel viewModel, Recording recording, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordingDeleteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordingDeleteCoroutine(this.viewModel, this.recording, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label holds the resume point: 0 on first entry, and 1 after deleteRecording suspended
        // and the coroutine was resumed with its outcome.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption lands in case 1 instead of deleting the
                // recording a second time.
                this.label = 1;
                result = this.viewModel.app.recordingsRepository.deleteRecording(this.recording, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure outcome from deleteRecording is rethrown here; a success
                // value is dropped.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
