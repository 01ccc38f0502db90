package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group: kind 12 hands the captured channel to the captured selection callback (the
 * guide row's channel selection).
 */
public final class ChannelSelectionAction implements Function0 {
   public final int kind;
   public final Object callback;
   public final Object value;

   public ChannelSelectionAction(int kind, Object callback, Object value) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      ((Function1) this.callback).invoke(this.value);
      return Unit.INSTANCE;
   }
}
