package com.welvanex.louxia.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Nickname and avatar of chat peers, keyed by chat id (preferences "zl_chat_users"), for the chat
 * kit's profile provider; the current user's own nickname and avatar go into each sent message.
 */
public final class UserCacheManager {

    public static final String EXT_NICKNAME = "nickname";
    public static final String EXT_AVATAR = "avatar";

    private UserCacheManager() {
    }

    public static void save(String hxUserId, String nickname, String avatarUrl) {
        if (hxUserId == null || hxUserId.isEmpty()) {
            return;
        }
        prefs().edit()
                .putString(hxUserId + "_" + EXT_NICKNAME, nickname)
                .putString(hxUserId + "_" + EXT_AVATAR, avatarUrl)
                .apply();
    }

    /**
     * Profile of a chat id: the logged-in user's own, else the cached one; null when unknown.
     */
    public static EaseUser getUser(String hxUserId) {
        User user = ZLUser.getUser();
        EaseUser easeUser = new EaseUser(hxUserId);
        if (user != null && hxUserId != null && hxUserId.equals(user.hxUser)) {
            easeUser.setNickname(user.nickname);
            easeUser.setAvatar(user.avatar);
            return easeUser;
        }
        String nickname = prefs().getString(hxUserId + "_" + EXT_NICKNAME, null);
        if (nickname == null) {
            return null;
        }
        easeUser.setNickname(nickname);
        easeUser.setAvatar(prefs().getString(hxUserId + "_" + EXT_AVATAR, null));
        return easeUser;
    }

    public static void setMsgExt(EMMessage message) {
        User user = ZLUser.getUser();
        if (user == null) {
            return;
        }
        message.setAttribute(EXT_NICKNAME, user.nickname == null ? "" : user.nickname);
        message.setAttribute(EXT_AVATAR, user.avatar == null ? "" : user.avatar);
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("zl_chat_users", Context.MODE_PRIVATE);
    }
}
