package com.xuexiang.xui.utils;

/**
 * Stand-in for XUI's ColorUtils: blending between two colours.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour {@code fraction} (0..1) of the way from {@code from} to {@code to}, per ARGB channel. */
    public static int computeColor(int from, int to, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            color |= Math.round(a + (b - a) * f) << shift;
        }
        return color;
    }
}
