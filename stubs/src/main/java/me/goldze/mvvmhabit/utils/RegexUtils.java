/** Stand-in for MVVMHabit's RegexUtils: the simple mainland mobile number check (1 followed by 10 digits). */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
