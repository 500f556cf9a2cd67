package com.welvanex.louxia.base.view.floatEditor;

import java.io.Serializable;

/**
 * Length limits of a floating editor's text; submit is allowed only within them.
 */
public class InputCheckRule implements Serializable {

    public int maxLength;
    public int minLength;

    public InputCheckRule(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }
}
