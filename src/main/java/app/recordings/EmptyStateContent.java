/*
 * Re-invokes one of two composables with the modifier and callback captured at construction,
 * choosing which one by kind and passing a fixed flags value with the composer it is given.
 */
package app.recordings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ComposableLambdas;

public final class EmptyStateContent implements Function2 {
    public final Modifier modifier;
   public final Function1 onAction;
   /**
    * Picks the target: 0 runs RecordingsScreenKt.EmptyState, and any other value runs
    * ComposableLambdas.show.
    */
   public final int kind;

   public EmptyStateContent(Modifier modifier, Function1 onAction, int changed, int kind) {
       this.kind = kind;
       this.modifier = modifier;
       this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composer, Object changed){
      int kind = this.kind;
      Composer composerArg = (Composer)composer;
      ((Number)changed).intValue();
      int flags;
       Unit result;
      switch (kind) {
          case 0: {
             // Each branch passes its own constant to updateChangedFlags, so the two callees get
             // different flags values.
             flags = RecomposeScopeImplKt.updateChangedFlags(55);
             RecordingsScreenKt.EmptyState(this.modifier, this.onAction, composerArg, flags);
             result = Unit.INSTANCE;
          }
         break;
      default:
         flags = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposableLambdas.show(this.modifier, this.onAction, composerArg, flags);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
