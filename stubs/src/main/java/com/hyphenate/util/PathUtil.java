package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

/** Stand-in for Hyphenate's PathUtil: the chat's file folders in the app's private storage (made on demand). */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getVideoPath() {
        File dir = new File(EMClient.getInstance().getContext().getFilesDir(), "hyphenate/video");
        dir.mkdirs();
        return dir;
    }
}
