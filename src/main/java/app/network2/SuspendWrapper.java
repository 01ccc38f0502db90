package app.network2;

public final class SuspendWrapper extends F7.c_2 {
     public Object result;
      public int label;
      public final HttpConnectionFactory outer;
      public SuspendWrapper(HttpConnectionFactory outer, F7.c_2 continuation) {
         super(continuation);
         this.outer = outer;
      }

      @Override
      public final Object x(Object $result) {
         this.result = $result;
         this.label |= Integer.MIN_VALUE;
          Object ret = this.outer.fetchStream(null, null, null, null, false, null, this);
          if (ret == E7.a_2.COROUTINE_SUSPENDED) {
              return ret;
          }
          return new z7.n_2(ret);
      }
}
