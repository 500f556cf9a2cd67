package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Stand-in for the old EaseUI kit's EaseBaseFragment: once the view exists, initView() then setUpView(). */
public abstract class EaseBaseFragment extends Fragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    /** Wires the views held in the fragment's fields. */
    protected abstract void initView();

    /** Fills the views with data. */
    protected abstract void setUpView();
}
