/*
 * Steps or tests a shared int state. Modes 0 and 1 both add one to it and return Unit; any other
 * mode leaves it unchanged and reports whether it is non-negative.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexStepAction implements Function0 {
   public final int mode;
   public final MutableIntState index;

   public IndexStepAction(int mode, MutableIntState index) {
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.index.setIntValue(this.index.getIntValue() + 1);
            return Unit.INSTANCE;
         case 1:
            this.index.setIntValue(this.index.getIntValue() + 1);
            return Unit.INSTANCE;
         default:
            // The result here is a Boolean, not Unit.
            return this.index.getIntValue() >= 0;
      }
   }
}
