package com.hyphenate;

/**
 * Stand-in for the EMClientListener of older Hyphenate SDKs (gone from 3.9.2): told when the local chat data of a
 * freshly logged-in account is ready (EMClient calls onMigrate2x(true) after every successful login).
 */
public interface EMClientListener {
    void onMigrate2x(boolean success);
}
