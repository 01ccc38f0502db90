/*
 * Continuation used to resume a suspended HttpConnectionFactory.fetchStream call. On resumption it
 * stores the incoming result, marks label and calls fetchStream again on the same factory with
 * itself as the continuation.
 */
package app.network2;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
     public Object result;
      public int label;
      public final HttpConnectionFactory outer;
      public SuspendWrapper(HttpConnectionFactory outer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
         super(continuation);
         this.outer = outer;
      }

      @Override
      public final Object invokeSuspend(Object $result) {
         this.result = $result;
         this.label |= Integer.MIN_VALUE;
          Object ret = this.outer.fetchStream(null, null, null, null, false, null, this);
          // COROUTINE_SUSPENDED means the call suspended again and is handed straight back to the
          // caller.
          if (ret == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
              return ret;
          }
          return app.compose.interop.ComposeInterop.boxResult(ret);
      }
}
