/*
 * Suspend lambda that asks the view model's app jsonConfig for the size of one recording, passing
 * its id and a File built from the stored path. invoke makes a fresh copy through create, which
 * carries over the view model, id and path, and runs the body once. Whatever fileSize returns
 * becomes the coroutine result.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class RecordingFileSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecordingsViewModel viewModel;
   public final long recordingId;
   public final String filePath;

   public RecordingFileSizeCoroutine(RecordingsViewModel recordingsViewModel, long recordingId, String filePath, Continuation continuation) {
      super(2, continuation);
      this.viewModel = recordingsViewModel;
      this.recordingId = recordingId;
      this.filePath = filePath;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
       CoroutineScope coroutineScope = (CoroutineScope) scope;
       return ((RecordingFileSizeCoroutine)this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
       long recordingId = this.recordingId;
       String filePath = this.filePath;
       return new RecordingFileSizeCoroutine(this.viewModel, recordingId, filePath, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A failed resume is rethrown just above, so fileSize is reached only when the coroutine
      // starts successfully.
      return this.viewModel.app.jsonConfig.fileSize(this.recordingId, new File(this.filePath));
   }
}
