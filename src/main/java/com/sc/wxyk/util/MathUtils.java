package com.sc.wxyk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for prices and percentages (without the binary rounding errors of double).
 */
public class MathUtils {

    /** a + b, rounded half up to scale decimals. */
    public static double add(double a, double b, int scale) {
        // BigDecimal.valueOf uses the double's shortest text. So 0.1 + 0.2 at scale 2 gives 0.3,
        // not 0.30000000000000004.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The value rounded half up to scale decimals, as text. */
    public static String setScale(double value, int scale) {
        // toPlainString keeps trailing zeros and never uses an exponent: 1.005 at scale 2 gives
        // "1.01", and 2.5 gives "2.50".
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
