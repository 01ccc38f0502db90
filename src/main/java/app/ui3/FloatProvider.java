package app.ui3;

/**
 * Both kinds return the stored Float. floatValue() makes a null value throw NullPointerException
 * instead of being returned.
 */
public final class FloatProvider implements N7.a_2 {
   public final int kind;
   public final Float value;

   public FloatProvider(Float value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object a() {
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
