package com.xuexiang.xui.utils;

import android.graphics.Bitmap;

/**
 * Stand-in for XUI's DrawableUtils: making a bitmap without dying of low memory.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** A {@code width}x{@code height} bitmap; on OutOfMemoryError retries {@code retryCount} times, then null. */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }
}
