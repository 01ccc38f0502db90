/*
 * Supplies a captured Float as a zero-argument function; both kind branches return the same stored
 * value, and unboxing it through floatValue throws if that value is null.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
   public final int kind;
   public final Float value;

   public FloatProvider(Float value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Float current;
      switch(this.kind) {
      case 0:
         current = this.value;
         current.floatValue();
         return current;
      default:
         current = this.value;
         current.floatValue();
         return current;
      }
   }
}
