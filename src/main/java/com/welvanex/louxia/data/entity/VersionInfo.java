package com.welvanex.louxia.data.entity;

/**
 * The newest app version.
 */
public class VersionInfo {

    /** Version code, as text. */
    public String number;
}
