package app.ui3;

import app.xtream.models.XtreamCategory;
import java.util.List;

/**
 * Kind 0 passes the state's value as a long. Kinds 1 and 2 pass whether the state holds a non-null
 * XtreamCategory.
 */
public final class ValueCallbackAction implements N7.a_2 {
   public final int kind;
   public final N7.k_2 callback;
   public final c0.V_2 state;

   public ValueCallbackAction(N7.k_2 callback, c0.V_2 state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object a() {
      boolean absent = false;
      z7.B_2 unit = z7.B_2.a;
      N7.k_2 callback = this.callback;
      c0.Y0_2 state = this.state;
      switch(this.kind) {
      case 0: {
         List intervals = StreamIntervalDialog.intervalOptions;
         // Throws ClassCastException if the state holds a non-Number, and NullPointerException if
         // it holds null.
         callback.e(((Number)state.getValue()).longValue());
         return unit;
      }
      case 1: {
         // A value that is not an XtreamCategory fails this cast instead of counting as present.
         callback.e((XtreamCategory)state.getValue() != null ? true : absent);
         return unit;
      }
      default: {
         callback.e((XtreamCategory)state.getValue() != null ? true : absent);
         return unit;
      }
      }
   }
}
