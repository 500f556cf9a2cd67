/*
 * Hosts the login screen: it inflates fragment_login, binds LoginVM as the layout's viewModel
 * variable and keeps the status bar from being transparent, while the login logic sits in LoginVM.
 */
package com.welvanex.louxia.ui.login;

import android.os.Bundle;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLBaseActivity;
import com.welvanex.louxia.databinding.FragmentLoginBinding;
import com.welvanex.louxia.ui.login.model.LoginVM;

public class LoginActivity extends ZLBaseActivity<FragmentLoginBinding, LoginVM> {

    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
