/*
 * Runs FinalizeFailedRecording for the app and recording id captured at construction, as a suspend
 * function object. invoke starts a fresh copy made by create, and invokeSuspend walks a label
 * state machine with one suspension point.
 */
package app.db.cursor;

import com.dradevex.DradeVexApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by RecordingExceptionHandler after an unhandled exception in a recording: runs
 * FinalizeFailedRecording for that recording.
 */
public final class EntityUpserter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the run and 1 after FinalizeFailedRecording is called; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final DradeVexApp app;
    public final Long recordingId;

    public EntityUpserter(DradeVexApp app, Long recordingId, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.recordingId = recordingId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance, so this object stays at label 0 and can be launched
        // again.
        return ((EntityUpserter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EntityUpserter(this.app, this.recordingId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume lands in case 1.
                this.label = 1;
                if (new FinalizeFailedRecording(this.app, this.recordingId).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure of FinalizeFailedRecording when it completes after
                // suspending.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
