/*
 * Coroutine exception handler bound to one recording id and the RecordingService. A cancellation
 * is rethrown unchanged. Any other exception is logged under the RecordingService tag, and the id
 * is handed to an EntityUpserter coroutine launched on a fresh scope that uses the IO dispatcher.
 * Nothing is launched when the service's application context is not a DradeVexApp.
 */
package app.db.cursor;

import android.content.Context;
import android.util.Log;

import com.dradevex.DradeVexApp;
import com.dradevex.recording.RecordingService;


import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class RecordingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final long recordingId;
    public final RecordingService service;

    public RecordingExceptionHandler(long recordingId, RecordingService service) {
        super(CoroutineExceptionHandler.Key);
        this.recordingId = recordingId;
        this.service = service;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Cancellation is normal coroutine shutdown, so it is passed back up rather than treated
        // as a recording failure.
        if (exception instanceof CancellationException) {
            throw (CancellationException) exception;
        } else {
            long currentId = this.recordingId;
            Log.e("RecordingService", "Unhandled exception in recording " + currentId, exception);
            final Long id = Long.valueOf(currentId);
            RecordingService.Companion companion = RecordingService.Companion;
            Context applicationContext = this.service.getApplicationContext();
            DradeVexApp app = null;
            if (applicationContext instanceof DradeVexApp) {
                app = (DradeVexApp) applicationContext;
            }
            if (app == null) return;
            // With a SupervisorJob, a failure in the launched coroutine does not cancel other
            // children of that scope. A new scope is built on each call and is separate from the
            // failing context.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EntityUpserter(app, id, null));
        }
    }
}
