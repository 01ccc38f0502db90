package app.recordings;

import java.io.File;

/**
 * Asks jsonConfig for the size of one recording's file, passing the recording id along with it.
 */
public final class RecordingFileSizeCoroutine extends F7.i_2 implements N7.n_2 {
   public final RecordingsViewModel viewModel;
   public final long recordingId;
   public final String filePath;

   public RecordingFileSizeCoroutine(RecordingsViewModel recordingsViewModel, long recordingId, String filePath, D7.c_2 continuation) {
      super(2, continuation);
      this.viewModel = recordingsViewModel;
      this.recordingId = recordingId;
      this.filePath = filePath;
   }

   @Override
   public final Object n(Object scope, Object continuation) {
       g9.B_2 coroutineScope = (g9.B_2) scope;
       return ((RecordingFileSizeCoroutine)this.u((D7.c_2) continuation, coroutineScope)).x(z7.B_2.a);
   }

   @Override
   public final D7.c_2 u(D7.c_2 continuation, Object scope) {
       // Each start builds a new instance with the same id and path. The scope argument is not
       // used.
       long recordingId = this.recordingId;
       String filePath = this.filePath;
       return new RecordingFileSizeCoroutine(this.viewModel, recordingId, filePath, continuation);
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      return this.viewModel.app.jsonConfig.fileSize(this.recordingId, new File(this.filePath));
   }
}
