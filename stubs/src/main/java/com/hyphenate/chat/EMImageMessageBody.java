package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

/** Stand-in for Hyphenate's EMImageMessageBody: a picture file. */
public class EMImageMessageBody extends EMFileMessageBody {
    /**
     * Only the file path is kept; Hyphenate's class also records a thumbnail and the image's width
     * and height.
     */
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    EMImageMessageBody(Parcel in) {
        super(in);
    }

    @Override
    void write(Parcel out) {
        writeFile(out, IMAGE);
    }
}
