package app.epg2;

/**
 * Calls target with a fixed value each time it is invoked.
 */
public final class NavigateAction implements N7.a_2 {
   public final int mode;
   public final N7.k_2 target;
   public final v0.x_2 value;

   public NavigateAction(N7.k_2 target, v0.x_2 value, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object a() {
      // Every mode, including unknown ones, makes the same call, so mode does not change
      // behaviour.
      switch (this.mode) {
         case 0:
            this.target.e(this.value);
            return z7.B_2.a;
         case 1:
            this.target.e(this.value);
            return z7.B_2.a;
         case 2:
            this.target.e(this.value);
            return z7.B_2.a;
         case 3:
            this.target.e(this.value);
            return z7.B_2.a;
         case 4:
            this.target.e(this.value);
            return z7.B_2.a;
         case 5:
            this.target.e(this.value);
            return z7.B_2.a;
         case 6:
            this.target.e(this.value);
            return z7.B_2.a;
         case 7:
            this.target.e(this.value);
            return z7.B_2.a;
         default:
            this.target.e(this.value);
            return z7.B_2.a;
      }
   }
}
