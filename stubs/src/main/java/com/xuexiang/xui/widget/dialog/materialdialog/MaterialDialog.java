/*
 * Builds a platform AlertDialog from the Builder's fields in the constructor; the Builder's show()
 * both builds and displays it.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XUI's MaterialDialog: an AlertDialog built by {@link Builder} with icon, title,
 * content, an optional text input, a positive and a negative button. The positive button reports
 * the input to the InputCallback, then calls the positive callback; either button closes the dialog.
 */
public class MaterialDialog extends AlertDialog {

    private EditText input;

    private MaterialDialog(final Builder b) {
        super(b.context);
        if (b.iconRes != 0) {
            setIcon(b.iconRes);
        }
        setTitle(b.title);
        setMessage(b.content);
        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        if (b.inputCallback != null) {
            input = new EditText(b.context);
            input.setHint(b.inputHint);
            input.setText(b.inputPrefill);
            // The value -1 leaves the EditText's default input type untouched.
            if (b.inputType != -1) {
                input.setInputType(b.inputType);
            }
            FrameLayout frame = new FrameLayout(b.context);
            int pad = Math.round(20 * b.context.getResources().getDisplayMetrics().density);
            frame.setPadding(pad, 0, pad, 0);
            frame.addView(input);
            setView(frame);
        }
        if (b.positiveText != null) {
            setButton(BUTTON_POSITIVE, b.positiveText, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The input callback runs before onPositive, and only when input(..) set one;
                    // AlertDialog itself closes the dialog after the click.
                    if (b.inputCallback != null) {
                        b.inputCallback.onInput(MaterialDialog.this, input.getText());
                    }
                    if (b.onPositive != null) {
                        b.onPositive.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                    }
                }
            });
        }
        if (b.negativeText != null) {
            // With no listener, the negative button only closes the dialog.
            setButton(BUTTON_NEGATIVE, b.negativeText, (OnClickListener) null);
        }
        if (input != null && !b.inputAllowEmpty) {
            // Enabling waits for show because AlertDialog creates its buttons only then; the
            // positive button starts off when the prefill is empty.
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    final Button positive = getButton(BUTTON_POSITIVE);
                    if (positive == null) {
                        return;
                    }
                    positive.setEnabled(!TextUtils.isEmpty(input.getText()));
                    input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            positive.setEnabled(s.length() > 0);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
            });
        }
    }

    /** The input field (null without {@code Builder.input(hint, prefill, allowEmpty, callback)}). */
    public EditText getInputEditText() {
        return input;
    }

    public static class Builder {
        private final Context context;
        private int iconRes;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int inputType = -1;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private boolean inputAllowEmpty;
        private InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Icon. */
        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /** Title. */
        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        /** Title. */
        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Content text. */
        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Content text. */
        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        /** Positive button text. */
        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        /** Positive button text. */
        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** Negative button text. */
        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        /** Negative button text. */
        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /** Positive button callback. */
        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /** Whether back closes the dialog. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a touch outside closes the dialog. */
        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Input type of the text input (see {@code input(hint, prefill, allowEmpty, callback)}). */
        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /** Adds a text input; unless {@code allowEmpty}, the positive button is off while it is empty. */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmpty;
            this.inputCallback = callback;
            return this;
        }

        /** Builds and shows the dialog. */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }
}
