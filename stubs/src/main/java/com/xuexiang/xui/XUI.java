package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for XUI's XUI: the library's start-up with the application, whose context XUI's
 * resource helpers read.
 */
public final class XUI {

    private static Application application;

    private XUI() {
    }

    /** Call from Application.onCreate. */
    public static void init(Application app) {
        application = app;
    }

    /** The application given to {@link #init}. */
    public static Context getContext() {
        if (application == null) {
            throw new IllegalStateException("XUI.init(Application) was not called");
        }
        return application;
    }
}
