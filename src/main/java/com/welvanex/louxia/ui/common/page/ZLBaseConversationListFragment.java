package com.welvanex.louxia.ui.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.AppViewModelFactory;
import com.welvanex.louxia.databinding.FragmentZlConversationListBinding;
import com.welvanex.louxia.ui.common.model.ConversationVM;

/**
 * The EaseUI conversation list on fragment_zl_conversation_list, with its toolbar (ConversationVM,
 * "我的会话"); the list reloads whenever ConversationVM reports a new, command or recalled message.
 */
public class ZLBaseConversationListFragment extends EaseConversationListFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentZlConversationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zl_conversation_list, container, false);
        ConversationVM viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(ConversationVM.class);
        // The model follows this fragment's lifecycle: it listens to the chat client from onCreate to onDestroy.
        getLifecycle().addObserver(viewModel);
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), o -> refresh());
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BR.viewModel, viewModel);
        errorView = binding.errorItemLayout;
        conversationList = binding.conversationList;
        return binding.getRoot();
    }
}
