/*
 * Runs a CancelRecordingJob built from the app's recordings repository and the stored recording
 * id, as a suspending block. invoke makes a fresh copy through create, so every launch begins at
 * label 0. invokeSuspend then runs the job once and either passes on the suspension marker or ends
 * with Unit.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.db.cursor.CancelRecordingJob;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Launched once a recording's alarm and workers are dropped (or its running copy stopped): marks
 * the row CANCELLED.
 */
public final class RecordingScheduleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RecordingsViewModel viewModel;
    public final long recordingId;

    public RecordingScheduleCoroutine(RecordingsViewModel viewModel, long recordingId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recordingId = recordingId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordingScheduleCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordingScheduleCoroutine(this.viewModel, this.recordingId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before run, so a resumption after the job suspended goes to case 1, and the
                // job is not built or run again.
                this.label = 1;
                // The job's return value is not kept; only the suspension marker is checked.
                if (new CancelRecordingJob(this.viewModel.app.recordingsRepository, this.recordingId).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed outcome of the job is rethrown on resume; otherwise the coroutine
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
