/** Stand-in for MVVMHabit's StringUtils (this app's fork) as the bindings call it. */
package me.goldze.mvvmhabit.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** prefix + s, or the prefix alone when s is null. */
    public static String concatPrefix(String prefix, String s) {
        return s == null ? prefix : prefix + s;
    }
}
