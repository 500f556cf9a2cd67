/*
 * Confirm dialogs here are plain platform AlertDialogs, built and shown at once through one shared
 * instance.
 */
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for XUI's DialogLoader: ready-made dialogs.
 */
public final class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /** Shows a confirm dialog with {@code content}, a submit and a cancel button. */
    public Dialog showConfirmDialog(Context context, String content, String submitText,
                                    DialogInterface.OnClickListener submitListener, String cancelText,
                                    DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }
}
