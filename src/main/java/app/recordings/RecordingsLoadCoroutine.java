/*
 * Copies the string saved under the Recordings key of the navigation state manager into
 * selectedItem. That key is written by RecordingSaveCoroutine before it navigates to the player.
 * invoke builds a fresh copy through create, runs the body once, and returns Unit.
 */
package app.recordings;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.dradevex.DradeVexApp;

import java.util.List;

public final class RecordingsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DradeVexApp app;
   /**
    * Compose state that receives the saved id string.
    */
   public final MutableState selectedItem;

   public RecordingsLoadCoroutine(DradeVexApp app, MutableState selectedItem, Continuation continuation) {
       super(2, continuation);
      this.app = app;
      this.selectedItem = selectedItem;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
       CoroutineScope coroutineScope = (CoroutineScope) scope;
       RecordingsLoadCoroutine coroutine = (RecordingsLoadCoroutine)this.create(coroutineScope, (Continuation) continuation);
       Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new RecordingsLoadCoroutine(this.app, this.selectedItem, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CharSequence lastItem = this.app.getNavigationStateManager().getStringItem("Recordings");
      // A missing or empty saved value leaves selectedItem untouched, while a saved 12 sets it to
      // 12.
      if (lastItem != null) {
         if (lastItem.length() != 0) {
            // Reading the list makes sure RecordingsScreenKt is initialised.
            List labels = RecordingsScreenKt.getFilterLabels();
            // The value is stored as the CharSequence that was read, with no parsing into a
            // number.
            this.selectedItem.setValue(lastItem);
         }
      }

      return Unit.INSTANCE;
   }
}
