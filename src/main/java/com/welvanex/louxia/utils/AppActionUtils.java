package com.welvanex.louxia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.welvanex.louxia.app.AppApplication;
import com.welvanex.louxia.chat.UserCacheManager;
import com.welvanex.louxia.data.entity.HomeRefreshEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.ui.common.ChatActivity;
import com.welvanex.louxia.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Session and navigation helpers: login gating, single-"id" bundles, chat entry and the chosen
 * location.
 */
public final class AppActionUtils {

    private AppActionUtils() {
    }

    public static Bundle createSingleStringBundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("id", value);
        return bundle;
    }

    /**
     * The "id" of a bundle made by createSingleStringBundle; null for a null bundle.
     */
    public static String findSingleStringByBundle(Bundle bundle) {
        return bundle == null ? null : bundle.getString("id");
    }

    public static void go2Login() {
        start(LoginActivity.class, null);
    }

    public static void ifNotLogin() {
        if (ZLUser.getUser() == null) {
            go2Login();
        }
    }

    /**
     * Runs after the user is saved: signs in to chat with the account the server gave.
     */
    public static void login() {
        User user = ZLUser.getUser();
        if (user == null || TextUtils.isEmpty(user.hxUser)) {
            return;
        }
        EMClient.getInstance().login(user.hxUser, user.hxPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                Log.e("AppActionUtils", "chat login failed: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Clears the session, signs out of chat, then runs onDone.
     */
    public static void logout(BindingAction onDone) {
        ZLUser.getCurrentUser().saveUserInfo(null);
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                done();
            }

            @Override
            public void onError(int code, String error) {
                done();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            private void done() {
                if (onDone != null) {
                    onDone.call();
                }
            }
        });
    }

    /**
     * Opens the group chat of the buyer, the shop and the rider. The group id is made from the three
     * members, so the same order always reaches the same group and no other buyer's; the store's
     * name is kept as the group's name for the conversation list and the chat title.
     */
    public static void go2GroupChat(String storeName, String merchantHxId, String riderHxId) {
        String groupId = "group_" + EMClient.getInstance().getCurrentUser() + "_" + merchantHxId + "_" + riderHxId;
        UserCacheManager.save(groupId, storeName, null);
        Bundle bundle = new Bundle();
        bundle.putString("userId", groupId);
        bundle.putString("userNickname", storeName);
        bundle.putInt("chatType", 2);
        start(ChatActivity.class, bundle);
    }

    public static void updateLocationEntity(LocationEntity locationEntity) {
        ((AppApplication) BaseApplication.getInstance()).setLocationEntity(locationEntity);
        RxBus.getDefault().post(new HomeRefreshEntity());
    }

    private static void start(Class<? extends Activity> target, Bundle extras) {
        Activity activity = AppManager.getAppManager().currentActivity();
        Context context = activity != null ? activity : BaseApplication.getInstance();
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
