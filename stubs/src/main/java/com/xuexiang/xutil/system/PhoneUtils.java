package com.xuexiang.xutil.system;

import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xutil.XUtil;

/**
 * Stand-in for XUtil's PhoneUtils: opens the dialer with a number.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** Opens the dialer with {@code phoneNumber} filled in (the user places the call). */
    public static void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        XUtil.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
