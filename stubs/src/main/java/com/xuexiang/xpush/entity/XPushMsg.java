package com.xuexiang.xpush.entity;

/**
 * Stand-in for XPush's XPushMsg: a pushed message or notification.
 */
public class XPushMsg {

    /**
     * XPush's XPushMsg exposes these through getters; this stub exposes only content.
     */
    private final int id;
    private final String title;
    private final String content;
    private final String extraMsg;

    public XPushMsg(int id, String title, String content, String extraMsg) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.extraMsg = extraMsg;
    }

    /** The message content. */
    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "XPushMsg{id=" + id + ", title='" + title + "', content='" + content + "', extraMsg='" + extraMsg + "'}";
    }
}
