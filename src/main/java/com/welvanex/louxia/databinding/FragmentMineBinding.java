/*
 * Abstract base binding that holds six final view references, all passed in once by the
 * constructor: a group list, the root ConstraintLayout, the name text, the avatar image, a
 * MaterialHeader and the SmartRefreshLayout. It also keeps a bindable MineVM.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final com.xuexiang.xui.widget.grouplist.XUIGroupListView groupListView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView avatarImage;

    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public MineVM mMineVm;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.grouplist.XUIGroupListView groupListView
        , ConstraintLayout rootLayout
        , TextView nameText
        , com.xuexiang.xui.widget.imageview.RadiusImageView avatarImage
        , MaterialHeader refreshHeader
        , SmartRefreshLayout refreshLayout
        ) {
        // ViewDataBinding sizes its table of observable registrations from _localFieldCount, so it
        // must match the number of local field slots a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
    }
}
