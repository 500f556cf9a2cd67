package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

/** Stand-in for Hyphenate's EMVideoMessageBody: a video file, its thumbnail and length in seconds. */
public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration) {
        super(new File(videoFilePath));
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    EMVideoMessageBody(Parcel in) {
        super(in);
        localThumb = in.readString();
        duration = in.readInt();
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    void write(Parcel out) {
        writeFile(out, VIDEO);
        out.writeString(localThumb);
        out.writeInt(duration);
    }
}
