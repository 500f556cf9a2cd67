/*
 * Static text helpers for null-or-empty checks, trimming decimals from prices and colouring search
 * matches.
 */
package com.zliapp.library.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Text helpers: empty checks, prices without a needless ".0", keyword highlighting.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** 12.0 -> "12", 12.50 -> "12.5". */
    public static String doubleTrans(double d) {
        // valueOf goes through Double.toString, so 0.1 stays "0.1"; toPlainString turns 1.0E7,
        // stripped to 1E+7, into "10000000".
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** The text with every occurrence of the keyword (ignoring case) in the given colour. */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // A null text gives an empty span instead of failing.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (isNullOrEmpty(text) || isNullOrEmpty(keyword)) {
            return span;
        }
        String lowerText = text.toLowerCase(Locale.ROOT), lowerKey = keyword.toLowerCase(Locale.ROOT);
        // The search resumes after each match, so matches never overlap: "aaa" with keyword "aa"
        // colours only the first two letters.
        for (int i = lowerText.indexOf(lowerKey); i >= 0; i = lowerText.indexOf(lowerKey, i + lowerKey.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
