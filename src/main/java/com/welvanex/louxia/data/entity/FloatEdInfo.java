package com.welvanex.louxia.data.entity;

/**
 * RxBus event: text submitted in the float editor, tagged with the code it was opened with.
 */
public class FloatEdInfo {

    private final int replyCode;
    private final String content;

    public FloatEdInfo(int replyCode, String content) {
        this.replyCode = replyCode;
        this.content = content;
    }

    public int getReplyCode() {
        return replyCode;
    }

    public String getContent() {
        return content;
    }
}
