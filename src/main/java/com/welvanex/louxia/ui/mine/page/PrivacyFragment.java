/*
 * Lists two document rows and opens the chosen one in WebFragment. Both rows share this fragment
 * as their click listener. onClick tells them apart only by the row's visible text, which it also
 * passes on as the page title.
 */
package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentPrivacyBinding;
import com.welvanex.louxia.ui.common.WebFragment;
import com.welvanex.louxia.ui.mine.model.CommonVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 * 隐私: opens the user agreement (type "8") and the privacy policy (type "5") in WebFragment.
 */
public class PrivacyFragment extends ZLFragment<FragmentPrivacyBinding, CommonVM> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_privacy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("隐私");
        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext());
        section.addItemView(binding.groupListView.createItemView(null, "用户协议", null, 1, 1), this);
        section.addItemView(binding.groupListView.createItemView(null, "隐私政策", null, 1, 1), this);
        section.addTo(binding.groupListView);
    }

    @Override
    public void onClick(View view) {
        // The cast holds because only the XUICommonListItemView rows made in initData get this
        // listener.
        String title = ((XUICommonListItemView) view).getText().toString();
        // Any title other than "用户协议" maps to "5", so renaming the first row's text without
        // changing this comparison would send it to the privacy policy. The value goes under the
        // "id" key that createSingleStringBundle writes.
        Bundle bundle = AppActionUtils.createSingleStringBundle("用户协议".equals(title) ? "8" : "5");
        bundle.putString("title", title);
        viewModel.startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
    }
}
