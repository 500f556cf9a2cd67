package com.android.pay;

public final class BuildConfig {
}
