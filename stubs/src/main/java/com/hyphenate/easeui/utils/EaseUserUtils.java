package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/** Stand-in for the old EaseUI kit's EaseUserUtils: a user's profile, avatar and nickname from EaseUI's provider. */
public class EaseUserUtils {
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? null : provider.getUser(username);
    }

    /** Loads the user's avatar URL; a grey disc while loading or when the user has none. */
    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(0xFFCCCCCC);
        EaseUser user = getUserInfo(username);
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context).load(user.getAvatar()).placeholder(placeholder).into(imageView);
        } else {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(placeholder);
        }
    }

    /** The user's nickname, or the user name when there is none. */
    public static void setUserNick(String username, TextView textView) {
        EaseUser user = getUserInfo(username);
        textView.setText(user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username);
    }
}
