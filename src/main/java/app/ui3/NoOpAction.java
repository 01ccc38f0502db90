/*
 * A zero-argument function that does nothing and returns Unit. Two shared instances, kind 0 and
 * kind 1, are created once, and kind does not change the result.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
   public final int kind;
   public static final NoOpAction NO_OP;
   public static final NoOpAction NO_OP_SECONDARY;

   static {
      NoOpAction instance = new NoOpAction(0);
      NO_OP = instance;
      instance = new NoOpAction(1);
      NO_OP_SECONDARY = instance;
   }

   public NoOpAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
