package com.hyphenate.chat;

import android.os.Parcel;

import java.io.File;

/**
 * Stand-in for Hyphenate's EMFileMessageBody: a body with an attached file. The local path is where the file lies on
 * this device; EMChatManager sets the remote URL (the stored file's URI) when the message is sent.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    private String remoteUrl;

    EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
    }

    EMFileMessageBody(Parcel in) {
        localUrl = in.readString();
        remoteUrl = in.readString();
    }

    void writeFile(Parcel out, int kind) {
        out.writeInt(kind);
        out.writeString(localUrl);
        out.writeString(remoteUrl);
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return new File(localUrl).getName();
    }
}
