package com.hyphenate.exceptions;

/** Stand-in for Hyphenate's HyphenateException: a refused chat call with its EMError code. */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
