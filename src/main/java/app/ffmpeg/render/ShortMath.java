package app.ffmpeg.render;

import java.util.Set;

public abstract class ShortMath {
   public static final Set<Integer> supportedChannelCounts;

   static {
      // The channel counts SurroundDownmixProcessor has mixes for; onConfigure declines every other count.
      supportedChannelCounts = kotlin.collections.ArraysKt.toSet(new Integer[]{5, 6, 8});
   }

   // Divides rounding to the nearest value (floor division of numerator + divisor / 2) and clamps to the 16-bit sample range.
   public static final int divideRoundedClamped(long numerator, long divisor) {
      long shifted = divisor / 2 + numerator;
      long quotient = shifted / divisor;
      // Truncation becomes floor when the remainder and divisor differ in sign. For example, (-2,
      // 3): shifted is -1, truncated 0, result -1.
      return (int) kotlin.ranges.RangesKt.coerceIn(shifted - divisor * quotient != 0L && ((divisor ^ shifted) >> 63 | 1L) < 0L ? quotient - 1L : quotient, -32768L, 32767L);
   }
}
