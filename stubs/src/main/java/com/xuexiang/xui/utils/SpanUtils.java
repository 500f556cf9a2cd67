package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUI's SpanUtils: builds styled text piece by piece. Each style call applies to the
 * piece appended last; {@code create()} returns the text built so far.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private CharSequence text;
    private final List<Object> styles = new ArrayList<>();

    /** Appends a piece of text. */
    public SpanUtils append(CharSequence text) {
        flush();
        this.text = text;
        return this;
    }

    /** Appends a line break. */
    public SpanUtils appendLine() {
        return append("\n");
    }

    /** Appends a blank space {@code size} px wide. */
    public SpanUtils appendSpace(int size) {
        append(" ");
        styles.add(new SpaceSpan(size));
        return this;
    }

    /** Puts {@code spans} on the last piece; a null span adds nothing. */
    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            if (span != null) {
                styles.add(span);
            }
        }
        return this;
    }

    /** Makes the last piece clickable (the TextView needs a LinkMovementMethod). */
    public SpanUtils setClickSpan(ClickableSpan span) {
        styles.add(span);
        return this;
    }

    /** Font size of the last piece, in dp when {@code isDp}, else px. */
    public SpanUtils setFontSize(int size, boolean isDp) {
        styles.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    /** Font size of the last piece in px. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** Bold last piece. */
    public SpanUtils setBold() {
        styles.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /** Text colour of the last piece. */
    public SpanUtils setForegroundColor(int color) {
        styles.add(new ForegroundColorSpan(color));
        return this;
    }

    /** The text built so far. */
    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    private void flush() {
        if (text != null) {
            int start = builder.length();
            builder.append(text);
            for (Object style : styles) {
                builder.setSpan(style, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        text = null;
        styles.clear();
    }

    /** Draws nothing over a fixed width. */
    private static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }
}
