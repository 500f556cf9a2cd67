package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

/** Stand-in for Hyphenate's EMNormalFileMessageBody: any file. */
public class EMNormalFileMessageBody extends EMFileMessageBody {
    /**
     * Only the file path is kept; Hyphenate's class also records the file's size.
     */
    public EMNormalFileMessageBody(File file) {
        super(file);
    }

    EMNormalFileMessageBody(Parcel in) {
        super(in);
    }

    @Override
    void write(Parcel out) {
        writeFile(out, FILE);
    }
}
