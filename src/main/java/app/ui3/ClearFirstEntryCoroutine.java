package app.ui3;

import java.util.List;

/**
 * Runs to the end without suspending. When the lookup on items gives null, nothing is called.
 */
public final class ClearFirstEntryCoroutine extends F7.i_2 implements N7.n_2 {
   public final List items;

   public ClearFirstEntryCoroutine(List items, D7.c_2 completion) {
      super(2, completion);
      this.items = items;
   }

   @Override
   public final Object n(Object scopeArg, Object completionArg) {
      g9.B_2 scope = (g9.B_2)scopeArg;
      // Each call makes a fresh copy bound to the given completion and runs its body straight
      // away.
      ClearFirstEntryCoroutine coroutine = (ClearFirstEntryCoroutine)this.u((D7.c_2)completionArg, scope);
      z7.B_2 unit = z7.B_2.a;
      coroutine.x(unit);
      return unit;
   }

   @Override
   public final D7.c_2 u(D7.c_2 completion, Object value) {
      return new ClearFirstEntryCoroutine(this.items, completion);
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      v0.x_2 first = (v0.x_2)A7.s_2.W0(this.items);
      if (first != null) {
         v0.x_2 defaultRequester = v0.x_2.b;
         // a() is called only on a non-null entry.
         first.a();
      }

      return z7.B_2.a;
   }
}
