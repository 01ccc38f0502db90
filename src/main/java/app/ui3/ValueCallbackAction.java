/*
 * A zero-argument action that passes the current value of a captured state to a callback. Kind 0
 * passes the state's number as a long; any other kind passes true when the state holds a non-null
 * XtreamCategory and false when it is null.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.xtream.models.XtreamCategory;
import java.util.List;

public final class ValueCallbackAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final MutableState state;

   public ValueCallbackAction(Function1 callback, MutableState state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      boolean absent = false;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      androidx.compose.runtime.State state = this.state;
      switch(this.kind) {
      case 0: {
         List intervals = StreamIntervalDialog.intervalOptions;
         // A non-numeric state value makes the Number cast throw, and a null value makes longValue
         // throw.
         callback.invoke(((Number)state.getValue()).longValue());
         return unit;
      }
      case 1: {
         callback.invoke((XtreamCategory)state.getValue() != null ? true : absent);
         return unit;
      }
      default: {
         callback.invoke((XtreamCategory)state.getValue() != null ? true : absent);
         return unit;
      }
      }
   }
}
