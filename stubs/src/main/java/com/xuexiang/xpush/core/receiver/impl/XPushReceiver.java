package com.xuexiang.xpush.core.receiver.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;

/**
 * Stand-in for XPush's XPushReceiver: turns the push broadcasts below into the callbacks that
 * subclasses override. A broadcast carries one of the ACTION_* actions and the EXTRA_* extras.
 */
public class XPushReceiver extends BroadcastReceiver {

    public static final String ACTION_COMMAND_RESULT = "com.xuexiang.xpush.action.COMMAND_RESULT";
    public static final String ACTION_MESSAGE = "com.xuexiang.xpush.action.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.xuexiang.xpush.action.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_CLICK = "com.xuexiang.xpush.action.NOTIFICATION_CLICK";

    /** int: command type (command result). */
    public static final String EXTRA_COMMAND_TYPE = "xpush.command_type";
    /** int: command result code, 0 = success (command result). */
    public static final String EXTRA_RESULT_CODE = "xpush.result_code";
    /** int: message / notification id. */
    public static final String EXTRA_ID = "xpush.id";
    /** String: notification title. */
    public static final String EXTRA_TITLE = "xpush.title";
    /** String: command result text, message or notification content. */
    public static final String EXTRA_CONTENT = "xpush.content";
    /** String: extra payload (usually JSON). */
    public static final String EXTRA_EXTRA_MSG = "xpush.extra_msg";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_COMMAND_RESULT.equals(action)) {
            onCommandResult(context, new XPushCommand(intent.getIntExtra(EXTRA_COMMAND_TYPE, 0),
                    intent.getIntExtra(EXTRA_RESULT_CODE, 0), intent.getStringExtra(EXTRA_CONTENT)));
            return;
        }
        XPushMsg msg = new XPushMsg(intent.getIntExtra(EXTRA_ID, 0), intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_EXTRA_MSG));
        if (ACTION_MESSAGE.equals(action)) {
            onMessageReceived(context, msg);
        } else if (ACTION_NOTIFICATION.equals(action)) {
            onNotification(context, msg);
        } else if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            onNotificationClick(context, msg);
        }
    }

    /** A push command finished. */
    public void onCommandResult(Context context, XPushCommand command) {
    }

    /** A pass-through (data) message arrived. */
    public void onMessageReceived(Context context, XPushMsg message) {
    }

    /** A notification was shown. */
    public void onNotification(Context context, XPushMsg msg) {
    }

    /** The user tapped a notification. */
    public void onNotificationClick(Context context, XPushMsg msg) {
    }
}
