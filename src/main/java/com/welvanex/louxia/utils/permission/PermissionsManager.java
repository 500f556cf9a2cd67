package com.welvanex.louxia.utils.permission;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest runtime-permission answers that activities hand over from
 * onRequestPermissionsResult.
 */
public class PermissionsManager {

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final Map<String, Boolean> results = new HashMap<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records, for each permission, whether it was granted; the arrays are index-aligned.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            results.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
