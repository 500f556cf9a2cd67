package com.hyphenate.chat;

import android.os.Parcel;

/** Stand-in for Hyphenate's EMMessageBody: the content of a message; written into the message's parcel. */
public abstract class EMMessageBody {
    static final int TEXT = 0, CMD = 1, IMAGE = 2, VOICE = 3, VIDEO = 4, FILE = 5;

    /** Writes a kind tag, then the fields. */
    abstract void write(Parcel out);

    static EMMessageBody read(Parcel in) {
        switch (in.readInt()) {
            case TEXT:
                return new EMTextMessageBody(in.readString());
            case CMD:
                return new EMCmdMessageBody(in.readString());
            case IMAGE:
                return new EMImageMessageBody(in);
            case VOICE:
                return new EMVoiceMessageBody(in);
            case VIDEO:
                return new EMVideoMessageBody(in);
            default:
                return new EMNormalFileMessageBody(in);
        }
    }
}
