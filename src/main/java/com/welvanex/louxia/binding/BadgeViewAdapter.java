/*
 * Declares an empty class with no members or binding adapters.
 */
package com.welvanex.louxia.binding;

public class BadgeViewAdapter {
}
