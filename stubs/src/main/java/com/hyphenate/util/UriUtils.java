package com.hyphenate.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** Stand-in for Hyphenate's UriUtils: a Uri from a string that is either a Uri or a plain file path. */
public class UriUtils {
    public static Uri getLocalUriFromString(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() == null ? Uri.fromFile(new File(url)) : uri;
    }
}
