package com.hyphenate.chat;

import android.os.Parcel;

/** Stand-in for Hyphenate's EMTextMessageBody: the text of a TXT message. */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    void write(Parcel out) {
        out.writeInt(TEXT);
        out.writeString(message);
    }
}
