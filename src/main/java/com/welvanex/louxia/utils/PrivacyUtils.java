/*
 * Builds and shows a consent dialog that cannot be cancelled and whose body text holds two
 * tappable links. showPrivacyDialog puts the text from getPrivacyContent into a TextView and turns
 * on LinkMovementMethod, so the ClickableSpan objects made by getPrivacyLink receive taps. Each
 * link runs a BindingCommand that starts ContainerActivity with a WebFragment class name and a
 * bundle holding a title and a document id. Agreeing hands control to the caller's listener;
 * disagreeing dismisses the dialog and exits the app.
 */
package com.welvanex.louxia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.common.WebFragment;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;

public final class PrivacyUtils {
    /**
     * Throws on every call, so the class is used only through its static methods even though the
     * constructor is public.
     */
    public PrivacyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 拼接内容
     */
    public static SpannableStringBuilder getPrivacyContent(Context context) {
        // The app name is read from resources at call time. The two link segments are
        // SpannableStrings, so appending them keeps their click spans inside the builder.
        return new SpannableStringBuilder()
                .append("    亲爱的用户,欢迎来到").append(ResUtils.getString(R.string.app_name)).append("!\n")
                .append("    为了更好地保护您的权益，同时遵守相关监管要求，我们更新了")
                .append(getPrivacyLink(context, "《用户协议》", new BindingCommand<>(new BindingAction() {
                    @Override
                    public void call() {
                        // The intent carries the fragment class name under "fragment" and its
                        // arguments under "bundle". This link passes id "8"; the privacy link
                        // below passes id "5".
                        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "用户协议");
                        bundle.putString("id", "8");
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("fragment", WebFragment.class.getCanonicalName());
                        ActivityUtils.startActivity(intent);
                    }
                })))
                .append("与").append(getPrivacyLink(context, "《隐私政策》", new BindingCommand<>(new BindingAction() {
                    @Override
                    public void call() {
                        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私政策");
                        bundle.putString("id", "5");
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("fragment", WebFragment.class.getCanonicalName());
                        ActivityUtils.startActivity(intent);
                    }
                }))).append("，特向您说明如下:\n")
                .append("    1.为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息;\n")
                .append("    2.基于您的授权，我们后续可能会收集和使用您的位置(以便为您推荐周边商户及内容)等信息，您有权拒绝或取消授权;\n")
                .append("    3.未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途。\n");
    }

    /**
     * 链接内容点击的SpannableString
     */
    public static SpannableString getPrivacyLink(Context context, String text, final BindingCommand command) {
        // The span covers the whole text, from 0 to text.length(); for "《用户协议》" that is 6
        // characters. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span,
        // while text inserted at the end does not.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null command gives a link that does nothing when tapped.
                if (command != null) {
                    command.execute();
                }
            }

        }, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 展示隐私弹窗
     *
     * @param context               上下文
     * @param onSubmitClickListener 同意的回调
     */
    public static Dialog showPrivacyDialog(Context context, final DialogInterface.OnClickListener onSubmitClickListener) {
        // The content view is built in code. A padding of 15 dp is converted to pixels through
        // AutoSizeUtils and applied to the left, top and right only, leaving the bottom flush with
        // the buttons.
        TextView privacyTextView = new TextView(context);
        int padding = AutoSizeUtils.dp2px(context, 15);
        privacyTextView.setPadding(padding, padding, padding, 0);
        privacyTextView.setText(getPrivacyContent(context));
        // Without LinkMovementMethod the TextView would draw the links, but ClickableSpan.onClick
        // would never fire.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // setCancelable(false) blocks dismissal by the back key or by tapping outside, so the user
        // must choose one of the two buttons.
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.title_reminder)
                .setCancelable(false)
                .setPositiveButton(R.string.lab_agree, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When a listener is given, dismissing the dialog is left to it;
                                // otherwise the agree button just closes the dialog.
                                if (onSubmitClickListener != null) {
                                    onSubmitClickListener.onClick(dialog, which);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }
                ).setNegativeButton(R.string.lab_disagree, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Refusing consent closes the dialog and then calls XUtil.exitApp.
                                dialog.dismiss();
                                XUtil.exitApp();
                            }
                        }
                ).setView(privacyTextView)
                .create();
        // The dialog is shown before it is returned, so callers receive a dialog that is already
        // visible and may dismiss it later.
        dialog.show();
        return dialog;
    }
}
