package com.welvanex.louxia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a screen shows, and waiting for the backend's answers to reach it. */
public final class TestScreens {

    /** The texts (or, when empty, the hints) of the visible text views under root, and its web pages, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof WebView) { // Robolectric lays a WebView out with no size
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            if (page != null) out.add(page.data);
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first visible view under root that is a text view showing exactly this text, or null. */
    public static View viewWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        viewsWithText(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void viewsWithText(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) viewsWithText(group.getChildAt(i), text, out);
        }
    }

    /** Runs the main looper (requests answer on other threads) until the condition holds, 10 s at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Taps the text as a finger would: the first view showing it that takes taps, itself or through a parent; a disabled one ignores it. */
    public static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        viewsWithText(root, text, found);
        for (View v : found) {
            for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable() || v.hasOnClickListeners()) {
                    if (v.isEnabled()) v.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no tappable \"" + text + "\" in " + texts(root));
    }

    /** The visible edit texts under root, in layout order. */
    public static List<EditText> editTexts(View root) {
        List<EditText> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof EditText) out.add((EditText) root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(editTexts(group.getChildAt(i)));
        }
        return out;
    }
}
