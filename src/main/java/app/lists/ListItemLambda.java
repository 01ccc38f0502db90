package app.lists;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of list items. Kind 20: a programme of a guide row took focus; it marks the
 * programme shown (first state) and makes it the focused programme (second state). Kind 21: the
 * item key of an indexed list, the key lambda (first) applied to the index and the list's item.
 */
public final class ListItemLambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public ListItemLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 20:
            ((MutableState) this.first).setValue(Boolean.TRUE);
            ((MutableState) this.second).setValue(arg);
            return Unit.INSTANCE;
         default: {
            int index = ((Number) arg).intValue();
            return ((Function2) this.first).invoke(index, ((List) this.second).get(index));
         }
      }
   }
}
