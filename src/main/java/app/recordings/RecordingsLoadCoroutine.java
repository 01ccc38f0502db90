package app.recordings;

import com.dradevex.DradeVexApp;

import java.util.List;

/**
 * Brings the selection back from the last item saved under the "Recordings" key.
 */
public final class RecordingsLoadCoroutine extends F7.i_2 implements N7.n_2 {
   public final DradeVexApp app;
   public final c0.V_2 selectedItem;

   public RecordingsLoadCoroutine(DradeVexApp app, c0.V_2 selectedItem, D7.c_2 continuation) {
       super(2, continuation);
      this.app = app;
      this.selectedItem = selectedItem;
   }

   @Override
   public final Object n(Object scope, Object continuation) {
       g9.B_2 coroutineScope = (g9.B_2) scope;
       RecordingsLoadCoroutine coroutine = (RecordingsLoadCoroutine)this.u((D7.c_2) continuation, coroutineScope);
       z7.B_2 unit = z7.B_2.a;
      coroutine.x(unit);
      return unit;
   }

   @Override
   public final D7.c_2 u(D7.c_2 continuation, Object scope) {
      // The scope is ignored. Only app and selectedItem carry over to the new instance.
      return new RecordingsLoadCoroutine(this.app, this.selectedItem, continuation);
   }

   @Override
   public final Object x(Object result) {
      E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
      u7.a_2.f(result);
      CharSequence lastItem = this.app.getNavigationStateManager().getLastItem("Recordings");
      // A missing or empty saved value leaves the current selection as it is.
      if (lastItem != null) {
         if (lastItem.length() != 0) {
            // Reading the list makes sure RecordingsScreenKt is initialised.
            List labels = RecordingsScreenKt.filterLabels;
            this.selectedItem.setValue(lastItem);
         }
      }

      return z7.B_2.a;
   }
}
