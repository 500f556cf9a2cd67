package com.xuexiang.xpush.entity;

/**
 * Stand-in for XPush's XPushCommand: the result of a push command (register, bind alias, ...).
 */
public class XPushCommand {

    private final int type;
    private final int resultCode;
    private final String content;

    public XPushCommand(int type, int resultCode, String content) {
        this.type = type;
        this.resultCode = resultCode;
        this.content = content;
    }

    @Override
    public String toString() {
        return "XPushCommand{type=" + type + ", resultCode=" + resultCode + ", content='" + content + "'}";
    }
}
