/*
 * Continuation object that RecordingsScreenKt.awaitAnyMatch uses to suspend. Besides the resume
 * value and label, it has fields for a focus requester and two ints.
 */
package app.recordings;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingsLoadContinuation extends ContinuationImpl {
    public FocusRequester focusRequester;
    public int spilledInt0;
    public int spilledInt1;
   public Object result;
   public int label;

    public RecordingsLoadContinuation(Continuation continuation) {
        super(continuation);
    }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters awaitAnyMatch with null, 0 and this continuation after the sign bit of label is
      // set.
      return RecordingsScreenKt.awaitAnyMatch(null, 0, this);
   }
}
