/*
 * Shows the complaints-and-suggestions page. The fragment reuses the shared CommonVM, gives it
 * this page's title, and strips the background from the input's character-count label.
 */
package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentSuggestionBinding;
import com.welvanex.louxia.ui.mine.model.CommonVM;

/**
 * 投诉与建议fragment界面
 */
public class SuggestionFragment extends ZLFragment<FragmentSuggestionBinding,CommonVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first, so viewModel and binding are ready before the title and the
        // label are changed.
        super.initData(savedInstanceState);
        viewModel.setTitle("投诉与建议");
        // Passing null removes the counter label's background, so only its text is drawn.
        binding.suggestionEdit.getCountTextView().setBackground(null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_suggestion;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
