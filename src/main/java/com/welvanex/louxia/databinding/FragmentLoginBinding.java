/*
 * Abstract base for the login layout binding: it holds the back button, the login text view and
 * the password toggle as final view references set once in the constructor, plus the bindable
 * LoginVM that subclasses read when they update views.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.login.model.LoginVM;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView backButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView passwordToggle;

    /**
     * Null until setLoginVm in FragmentLoginBindingImpl assigns it; the inverse text listeners
     * read it when each edit happens.
     */
    @Bindable
    public LoginVM mLoginVm;

    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView backButton
        , TextView loginButton
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView passwordToggle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.passwordToggle = passwordToggle;
    }
}
