/*
 * Tab fragment that only supplies its layout resource and data-binding variable id to the base
 * fragment.
 */
package com.welvanex.louxia.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TabBar1Fragment extends BaseFragment {

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Only the layout id is returned; the inflater, container and saved state are not used here.
    return R.layout.fragment_tab_bar_1;
  }

  // data-binding variable id of the view model
  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
}
