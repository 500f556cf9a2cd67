/*
 * Declares an empty listener type with no methods to implement.
 */
package com.welvanex.louxia.base.view;

public interface OnAnimListener {
}
