/*
 * Immutable pair of a duration in milliseconds and a confirmed flag, with equality, hashing and
 * text form over both.
 */
package app.watchprogress;

public final class TrustedDuration {
   public final boolean confirmed;
   public final long durationMs;

   public TrustedDuration(long durationMs, boolean confirmed) {
      this.durationMs = durationMs;
      this.confirmed = confirmed;
   }

   @Override
   public final int hashCode() {
      long duration = this.durationMs;
      // Folds durationMs as the xor of its high and low 32 bits, times 31, plus 1231 for true or
      // 1237 for false. durationMs 5000 with confirmed true gives 5000*31+1231 = 156231.
      return (int)(duration ^ duration >>> 32) * 31 + (this.confirmed ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TrustedDuration(durationMs=");
      builder.append(this.durationMs);
      builder.append(", confirmed=");
      builder.append(this.confirmed);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrustedDuration)) {
         return false;
      } else {
         TrustedDuration that = (TrustedDuration)other;
         if (this.durationMs != that.durationMs) {
            return false;
         } else {
            return this.confirmed == that.confirmed;
         }
      }
   }
}
