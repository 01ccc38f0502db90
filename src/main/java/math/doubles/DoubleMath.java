/*
 * Bit-level helpers for doubles: a ceiling base-2 logarithm, a power-of-two test and an integer
 * test. All three read the exponent with Math.getExponent and the significand through Guava's
 * package-private DoubleUtils.getSignificand, which is called reflectively.
 */
package math.doubles;

import java.math.RoundingMode;

import app.compose.interop.HiddenMembers;

import com.google.common.base.Preconditions;

import com.google.common.primitives.Doubles;

public abstract class DoubleMath {

    static {
        Math.log(2.0);
    }

    // Returns log2(x) rounded up to an int.
    public static int log2Ceiling(double x) {
        RoundingMode mode = RoundingMode.CEILING;
        // Zero, negatives, NaN and infinities fail this check with IllegalArgumentException.
        Preconditions.checkArgument(x > 0.0 && Doubles.isFinite(x), "x must be positive and finite");
        int exponent = Math.getExponent(x);

        // Example: 2^-1074 is scaled to 2^-1022, whose ceiling log2 is -1022, and subtracting 52
        // gives -1074.
        if (Math.getExponent(x) < Double.MIN_EXPONENT) {
            // Subnormal input: scale by 2^52 into the normal range, then correct the result.
            return log2Ceiling(x * 4.503599627370496E15) - 52;
        } else {
            // mode is fixed to CEILING, so only that case runs here.
            switch (mode) {
                case UNNECESSARY:
                    Preconditions.checkState(isPowerOfTwo(x));
                    // fall through
                case FLOOR: // x positive
                    return exponent;
                case DOWN: // x positive
                    return isPowerOfTwo(x) ? exponent : exponent < 0 ? exponent + 1 : exponent;
                case CEILING: // x positive
                    // Example: 5.0 has exponent 2 and is not a power of two, which gives 3; 8.0
                    // has exponent 3 and is a power of two, which gives 3.
                    return isPowerOfTwo(x) ? exponent : exponent + 1;
                case UP: // x positive
                    return isPowerOfTwo(x) ? exponent : exponent >= 0 ? exponent + 1 : exponent;
                case HALF_EVEN: // fall through
                case HALF_UP: // fall through
                case HALF_DOWN:
                    double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
                    // xScaled is the mantissa of x, in [1, 2)
                    return xScaled * xScaled > 2.0 ? exponent + 1 : exponent;
                default:
                    throw new AssertionError();
            }
        }
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && Doubles.isFinite(x)) {
            long significand = getSignificand(x);
            // For a positive finite x the significand is non-zero, and significand & (significand
            // - 1) is zero exactly when it has a single set bit.
            return ((significand & (significand - 1L)) == 0L);
        }
        return false;
    }



    public static final boolean isIntegral(double paramDouble)
    {
        // Example: 6.0 is 1.1b × 2^2, its significand has 51 trailing zeros, and 52 - 51 = 1 ≤ 2,
        // so it is integral; 3.5 is 1.11b × 2^1 and 52 - 50 = 2 > 1, so it is not. Zero is tested
        // on its own first.
        return (Doubles.isFinite(paramDouble)) && ((paramDouble == 0.0D) || (52 - Long.numberOfTrailingZeros(getSignificand(paramDouble)) <= Math.getExponent(paramDouble)));
    }

    // Guava's DoubleUtils.getSignificand (DoubleUtils is package-private in com.google.common.math).
    private static long getSignificand(double d) {
        try {
            // A missing DoubleUtils class becomes an IllegalStateException.
            return (Long) HiddenMembers.callHidden(null, Class.forName("com.google.common.math.DoubleUtils"), "getSignificand", new Class<?>[]{double.class}, d);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
