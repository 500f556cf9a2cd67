/*
 * Measures the app's cache directories by walking them recursively, and formats the byte total
 * with 1024-based units for display.
 */
package com.welvanex.louxia.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size of the app's caches (internal cache dir plus the external one when it is mounted).
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * Formatted size, e.g. "0K", "12.5KB", "1.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    private static long getFolderSize(File file) {
        // A null directory, which getExternalCacheDir can give, or a missing path counts as zero
        // bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null for a folder it cannot read, and such a folder then adds nothing.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Below 1024 bytes the result is "0K". Example: 12,800 bytes is 12.5 KB, under 1024, so
        // "12.5KB". 1,258,291 bytes is 1228.8 KB, which is divided once more to 1.19999…, rounded
        // to 1.20 and stripped to "1.2MB". Past TB the value keeps growing in TB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Building the BigDecimal from Double.toString rounds the short decimal form, not the
        // double's long binary expansion, to two places.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
