package com.welvanex.louxia.ui.common.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.AppViewModelFactory;
import com.welvanex.louxia.databinding.FragmentZlChatBinding;
import com.welvanex.louxia.ui.common.model.ChatVM;

/**
 * The EaseUI chat page on fragment_zl_chat: its toolbar (ChatVM) shows the peer's name, and its back
 * button first closes the input menu's extras like the back key does, else closes the screen.
 */
public class ZLBaseChatFragment extends EaseChatFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentZlChatBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zl_chat, container, false);
        ChatVM viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(ChatVM.class);
        // The opener's "userNickname" (a shop name) wins, then the cached profile, then the chat id.
        String nickname = getArguments() == null ? null : getArguments().getString("userNickname");
        EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
        viewModel.setTitle(!TextUtils.isEmpty(nickname) ? nickname
                : user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : toChatUsername);
        viewModel.setFinishListener(() -> !onBackPressed());
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BR.viewModel, viewModel);
        inputMenu = binding.inputMenu;
        messageList = binding.messageList;
        voiceRecorderView = binding.voiceRecorder;
        return binding.getRoot();
    }
}
