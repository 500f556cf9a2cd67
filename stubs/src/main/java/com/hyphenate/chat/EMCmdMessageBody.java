package com.hyphenate.chat;

import android.os.Parcel;

/** Stand-in for Hyphenate's EMCmdMessageBody: the action of a CMD message (never stored in a conversation). */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    void write(Parcel out) {
        out.writeInt(CMD);
        out.writeString(action);
    }
}
