/*
 * Re-invokes one of two composables with values captured at construction, chosen by constructor.
 * The label constructor (kind 1) runs MetaText with the label, the long value and the modifier.
 * The other constructor (kind 0) runs StorageSummary with the int, the long and the nullable Long.
 */
package app.recordings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingsContentLambda implements Function2 {
   public final int kind;
   /**
    * Holds the label String for kind 1 and a Long for kind 0, and the cast in invoke depends on
    * that pairing.
    */
   public final Object value;
   public final long longValue;
    public final Modifier modifier;
   public final int intValue;

   public RecordingsContentLambda(String label, long longValue, androidx.compose.ui.Modifier modifier, int intValue) {
      this.kind = 1;
      this.value = label;
      this.longValue = longValue;
      this.modifier = modifier;
      this.intValue = intValue;
   }

   public RecordingsContentLambda(int intValue, long longValue, Long value, Modifier modifier, int changed) {
      this.kind = 0;
      this.intValue = intValue;
      this.longValue = longValue;
      this.value = value;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed){
      int kind = this.kind;
      Composer composerArg = (Composer)composer;
      ((Number)changed).intValue();
      int flags;
      Unit result;
      switch(kind) {
      case 0:
         flags = RecomposeScopeImplKt.updateChangedFlags(1);
         RecordingsScreenKt.StorageSummary(this.intValue, this.longValue, (Long)this.value, this.modifier, composerArg, flags);
         result = Unit.INSTANCE;
         break;
      default:
         flags = this.intValue;
         // For MetaText the stored int is ORed with 1 before updateChangedFlags, so a stored 6
         // becomes 7. StorageSummary gets a plain 1.
         flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         RecordingsScreenKt.MetaText((String)this.value, this.longValue, (androidx.compose.ui.Modifier)this.modifier, composerArg, flags, 0);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
