/*
 * Holds the Details enum with a lookup from a stored ordinal back to its constant.
 */
package com.welvanex.louxia.base;

public class TypeUtils {
    public enum Details {
        DETAILS_NONE, DETAILS_MUSIC_VIDEO, DETAILS_WEB;

        public final static Details[] values;

        static {
            values = Details.values();
        }

        /**
         * Example: 0 gives DETAILS_NONE and 2 gives DETAILS_WEB; any other number throws
         * ArrayIndexOutOfBoundsException.
         */
        public static Details valueOf(int ordinal) {
            return values[ordinal];
        }
    }

}
