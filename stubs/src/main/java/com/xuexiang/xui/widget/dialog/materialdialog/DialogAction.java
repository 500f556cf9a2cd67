package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * Stand-in for XUI's DialogAction: which MaterialDialog button was pressed.
 */
public enum DialogAction {
    POSITIVE
}
