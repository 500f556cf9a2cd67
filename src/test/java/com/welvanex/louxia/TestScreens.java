package com.welvanex.louxia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a screen shows, and waiting for the backend's answers to reach it. */
public final class TestScreens {

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first visible view under root that is a text view showing exactly this text, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view as a finger would: the click goes to it or to its nearest clickable parent. */
    public static void tap(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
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

    /** The visible text views under root that show exactly text (laid out, with a height), in layout order. */
    public static List<TextView> find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && root.getHeight() > 0 && text.contentEquals(((TextView) root).getText())) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(find(group.getChildAt(i), text));
        }
        return out;
    }

    /** Taps the text as a user would: the first view showing it that, or one of whose parents, takes clicks. */
    public static void click(View root, String text) {
        for (View v : find(root, text)) {
            for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable() || v.hasOnClickListeners()) {
                    v.performClick();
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
