package app.recordings;

import app.cache.recording.Recording;

import java.io.File;

/**
 * Reports whether the recording's file is present, as a boxed Boolean.
 */
public final class RecordingFileExistsCoroutine extends F7.i_2 implements N7.n_2 {
   public final Recording recording;

   public RecordingFileExistsCoroutine(Recording recording, D7.c_2 continuation) {
       super(2, continuation);
      this.recording = recording;
   }

   @Override
   public final Object n(Object scope, Object continuation) {
       g9.B_2 coroutineScope = (g9.B_2) scope;
       return ((RecordingFileExistsCoroutine)this.u((D7.c_2) continuation, coroutineScope)).x(z7.B_2.a);
   }

   @Override
   public final D7.c_2 u(D7.c_2 continuation, Object scope) {
       return new RecordingFileExistsCoroutine(this.recording, continuation);
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      // Checked anew on every run. An absent file gives false rather than an exception.
      return new File(this.recording.filePath).exists();
   }
}
