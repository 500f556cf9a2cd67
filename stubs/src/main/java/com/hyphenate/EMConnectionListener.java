package com.hyphenate;

/** Stand-in for Hyphenate's EMConnectionListener: connection to the chat service comes (login) and goes (logout). */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
