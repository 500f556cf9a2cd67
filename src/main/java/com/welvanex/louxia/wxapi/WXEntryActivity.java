package com.welvanex.louxia.wxapi;

import com.android.pay.wechat.WeChatEntryActivity;

/** The activity the WeChat app answers to, by its fixed name in the app's package. */
public class WXEntryActivity extends WeChatEntryActivity {
}
