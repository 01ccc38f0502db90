package app.recordings;

public final class RecordingRepositoryContinuation extends F7.c_2 {
   public RecordingsViewModel spilledViewModel;
   public Object result;
   public int label;

   public final RecordingsViewModel viewModel;

   public RecordingRepositoryContinuation(RecordingsViewModel viewModel, F7.c_2 continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object x(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes resolveRecordingsDirectory with the same view model. The sign bit in label marks
      // the call as a resumption.
      return RecordingsViewModel.resolveRecordingsDirectory(this.viewModel, this);
   }
}
