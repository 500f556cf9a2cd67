/*
 * Hosts a one-to-one or group chat screen: it reads the target id from the launching intent, sends
 * the user to login when no user is signed in, and otherwise adds a ChatFragment that receives the
 * same extras. Back presses go to the fragment, and permission results go to the
 * PermissionsManager singleton. A static field points to the live screen. A notification intent
 * for another id replaces this screen instead of stacking a second one.
 */
package com.welvanex.louxia.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.databinding.ActivityChatBinding;
import com.welvanex.louxia.ui.common.page.ChatFragment;
import com.welvanex.louxia.ui.common.page.ZLBaseChatFragment;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.permission.PermissionsManager;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChatActivity extends BaseActivity<ActivityChatBinding, BaseViewModel> {
    /**
     * Set in initParam and cleared in onDestroy only while it still points at this object, so an
     * older screen being destroyed never clears a newer one.
     */
    public static ChatActivity instance = null;
    public ZLBaseChatFragment chatFragment;
    public String toChatUsername;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initParam() {
        StatusBarUtils.setStatusBarLightMode(this);
        super.initParam();
        instance = this;
        //user or group id
        toChatUsername = getIntent().getExtras().getString("userId");

        getIntent().getExtras().getString("userNickname");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Returns before the fragment is created, so chatFragment stays null on this path.
        if (ZLUser.getUser() == null) {
            AppActionUtils.go2Login();
            finish();
            return;
        }

        chatFragment = new ChatFragment();
        //传入参数
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    public boolean onBackPressedInternal() {
        return !chatFragment.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // 点击notification bar进入聊天页面，保证只有一个聊天页面
        String username = intent.getStringExtra("userId");
        // A missing "userId" gives null here and also takes the restart branch.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }
}
