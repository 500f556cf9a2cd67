/*
 * Makes the WebView get a context from createConfigurationContext with an empty Configuration,
 * instead of the caller's context, on API levels 21 and 22 only. Every constructor passes its
 * context through the static getFixedContext inside the super call, because nothing can run before
 * super in a constructor.
 */
package com.welvanex.louxia.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr,
                                boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    public static Context getFixedContext(Context context) {
        // On SDK 22 the result is a new context built from an empty Configuration. On SDK 20 or 23
        // the caller's context comes back unchanged.
        return (isLollipop()) ? context.createConfigurationContext(new Configuration()) : context;
    }

    public static boolean isLollipop() {
        // The range is half-open, 21 up to but not including 23, so it covers exactly API levels
        // 21 and 22.
        return Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23;
    }
}
