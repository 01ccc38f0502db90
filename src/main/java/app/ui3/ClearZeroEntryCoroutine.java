package app.ui3;

import java.util.Map;

/**
 * Acts only on the entry stored under key 0. With no such key, or with a null value, nothing
 * happens.
 */
public final class ClearZeroEntryCoroutine extends F7.i_2 implements N7.n_2 {
   public final Map entries;

   public ClearZeroEntryCoroutine(Map entries, D7.c_2 completion) {
      super(2, completion);
      this.entries = entries;
   }

   @Override
   public final Object n(Object scopeArg, Object completionArg) {
      g9.B_2 scope = (g9.B_2)scopeArg;
      ClearZeroEntryCoroutine coroutine = (ClearZeroEntryCoroutine)this.u((D7.c_2)completionArg, scope);
      z7.B_2 unit = z7.B_2.a;
      coroutine.x(unit);
      return unit;
   }

   @Override
   public final D7.c_2 u(D7.c_2 completion, Object value) {
      return new ClearZeroEntryCoroutine(this.entries, completion);
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      // The key is a boxed Integer. A map keyed by Long would not match 0 here, because Integer
      // and Long are never equal.
      Integer key = new Integer(0);
      v0.x_2 entry = (v0.x_2)this.entries.get(key);
      if (entry != null) {
         v0.x_2 defaultRequester = v0.x_2.b;
         entry.a();
      }

      return z7.B_2.a;
   }
}
