package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMOptions: settings handed to EMClient.init. */
public class EMOptions {
    private boolean autoLogin = true;

    /** When on (the default), the logged-in account is remembered and counts as logged in after a restart. */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
