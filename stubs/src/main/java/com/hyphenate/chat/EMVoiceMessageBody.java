package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

/** Stand-in for Hyphenate's EMVoiceMessageBody: a recorded voice file and its length in seconds. */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    EMVoiceMessageBody(Parcel in) {
        super(in);
        length = in.readInt();
    }

    public int getLength() {
        return length;
    }

    @Override
    void write(Parcel out) {
        writeFile(out, VOICE);
        out.writeInt(length);
    }
}
