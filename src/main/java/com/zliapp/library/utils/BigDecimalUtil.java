package com.zliapp.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles without binary rounding errors (0.1 + 0.2 = 0.3).
 */
public final class BigDecimalUtil {
    private static final int DEFAULT_DIV_SCALE = 10;

    private BigDecimalUtil() {
    }

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** Throws ArithmeticException when v2 is 0. */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEFAULT_DIV_SCALE);
    }

    /** v1 / v2 rounded half-up to scale decimals; throws ArithmeticException when v2 is 0. */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
