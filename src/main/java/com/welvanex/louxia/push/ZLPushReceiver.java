/*
 * Receives push callbacks from the XPush library and writes each one to the debug log. Every
 * override first hands the event to the XPushReceiver implementation and then logs the message's
 * toString(), so the library's own handling runs before the log line is written.
 */
package com.welvanex.louxia.push;

import android.content.Context;

import com.xuexiang.xpush.core.receiver.impl.XPushReceiver;
import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;
import com.xuexiang.xutil.common.logger.Logger;

public class ZLPushReceiver extends XPushReceiver {

    @Override
    public void onCommandResult(Context context, XPushCommand message) {
        super.onCommandResult(context, message);
        Logger.d("onCommandResult " + message.toString());
    }

    @Override
    public void onMessageReceived(Context context, XPushMsg message) {
        super.onMessageReceived(context, message);
        Logger.d("onMessageReceived " + message.toString());
    }

    @Override
    public void onNotification(Context context, XPushMsg msg) {
        super.onNotification(context, msg);
        Logger.d("onNotification " + msg.toString());

        msg.getContent();
    }

    @Override
    public void onNotificationClick(Context context, XPushMsg msg) {
        // Click handling is left to the superclass; this override adds only the log entry.
        super.onNotificationClick(context, msg);
        Logger.d("onNotificationClick " + msg.toString());
    }
}
