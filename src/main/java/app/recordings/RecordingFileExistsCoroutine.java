/*
 * Suspend lambda that reports, as a Boolean, whether the recording's file exists on disk. invoke
 * builds a fresh copy bound to the given continuation through create and runs its body once. The
 * body has no suspension point, so the answer comes back directly.
 */
package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.recording.Recording;

import java.io.File;

public final class RecordingFileExistsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Recording recording;

   public RecordingFileExistsCoroutine(Recording recording, Continuation continuation) {
       super(2, continuation);
      this.recording = recording;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
       CoroutineScope coroutineScope = (CoroutineScope) scope;
       return ((RecordingFileExistsCoroutine)this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
       return new RecordingFileExistsCoroutine(this.recording, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before the file system is touched.
      ResultKt.throwOnFailure(result);
      return new File(this.recording.filePath).exists();
   }
}
