/*
 * Page that shows web content: it copies a page type and a title from its arguments into WebVM,
 * which is bound to the fragment_web layout as the viewModel variable.
 */
package com.welvanex.louxia.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentWebBinding;
import com.welvanex.louxia.ui.common.model.WebVM;

public class WebFragment extends ZLFragment<FragmentWebBinding, WebVM> {

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    try {
      if (getArguments() != null) {
        // The "id" argument is used as the page type, not as an entity id. Without arguments,
        // neither value is set, and any exception while reading them is only logged.
        String pageType = getArguments().getString("id");
        String title = getArguments().getString("title");
        viewModel.setTitle(title);
        viewModel.setPageType(pageType);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_web;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
}
