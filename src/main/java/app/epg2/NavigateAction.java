/*
 * Calls the target function with the stored FocusRequester and returns Unit; the same requester
 * goes to the target on every call, whatever the mode.
 */
package app.epg2;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements Function0 {
   public final int mode;
   public final Function1 target;
   public final FocusRequester value;

   /**
    * The parameter order differs from the field order: mode comes last here.
    */
   public NavigateAction(Function1 target, FocusRequester value, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Every branch, cases 0 to 7 and the default, makes the same call, so the mode value changes
      // nothing about the result.
      switch (this.mode) {
         case 0:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 1:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 2:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 3:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 4:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 5:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 6:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         case 7:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
         default:
            this.target.invoke(this.value);
            return Unit.INSTANCE;
      }
   }
}
