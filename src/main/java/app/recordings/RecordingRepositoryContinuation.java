/*
 * Continuation object that lets RecordingsViewModel.resolveRecordingsDirectory suspend and resume,
 * keeping its view model, resume value and label in fields.
 */
package app.recordings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingRepositoryContinuation extends ContinuationImpl {
   public RecordingsViewModel spilledViewModel;
   public Object result;
   public int label;

   public final RecordingsViewModel viewModel;

   public RecordingRepositoryContinuation(RecordingsViewModel viewModel, ContinuationImpl continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeps the lower bits, and re-enters with this same object.
      this.label |= Integer.MIN_VALUE;
      return RecordingsViewModel.resolveRecordingsDirectory(this.viewModel, this);
   }
}
