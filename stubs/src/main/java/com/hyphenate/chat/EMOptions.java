package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMOptions: the settings handed to EMClient.init; the app keeps the defaults. */
public class EMOptions {
}
