package com.hyphenate.exceptions;

/** Stand-in for Hyphenate's HyphenateException: a refused chat call, its message saying why. */
public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
