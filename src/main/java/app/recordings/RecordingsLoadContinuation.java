package app.recordings;

public final class RecordingsLoadContinuation extends F7.c_2 {
    public v0.x_2 focusRequester;
    public int spilledInt0;
    public int spilledInt1;
   public Object result;
   public int label;

    public RecordingsLoadContinuation(D7.c_2 continuation) {
        super(continuation);
    }

   @Override
   public final Object x(Object result) {
      this.result = result;
      // The sign bit in label marks this call to awaitAnyMatch as a resumption, and the lower bits
      // keep the step.
      this.label |= Integer.MIN_VALUE;
      return RecordingsScreenKt.awaitAnyMatch(null, 0, this);
   }
}
