/*
 * Binds the home screen's header, banner, grid, staggered item list, refresh layout, stateful
 * layout and location tip to a HomeFragmentVM. Seven observable members of the view model are
 * watched under local ids 0 to 6, and each owns a dirty bit from 0x1 to 0x40; bit 0x80 marks a new
 * view model and 0x100 a full rebind. Change callbacks and setViewModel only set bits and request
 * a rebind. executeBindings later takes the bits, re-registers and reads each observable whose own
 * bit or 0x180 is set, and applies the values to the views. Layout managers and header colors are
 * set only on a full rebind.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.StatefulLayout;
import com.welvanex.louxia.base.view.banner.RadiusImageBanner;
import com.welvanex.louxia.base.view.bean.ZLBannerItem;
import com.welvanex.louxia.binding.RefreshLayoutViewAdapter;
import com.welvanex.louxia.binding.ViewAdapter;
import com.welvanex.louxia.data.entity.StatefulEntity;
import com.welvanex.louxia.ui.home.model.HomeFragmentVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so every view is found directly in the inflated tree.
        sIncludes = null;
        // The views listed here carry ids but no bindings; mapBindings stores them at slots 15 to
        // 19 so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.collapse_layout, 16);
        sViewsWithIds.put(R.id.insideSearch, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.text1, 19);
    }
    // bits 0x1-0x40: observables of the view model, 0x80: view model, 0x100: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ClassicsFooter mboundView11;
    @NonNull
    public final XUIRelativeLayout mboundView12;
    @NonNull
    public final ConstraintLayout mboundView13;
    @NonNull
    public final XUIAlphaTextView mboundView14;
    @NonNull
    public final XUIRelativeLayout mboundView4;
    @NonNull
    public final RecyclerView mboundView5;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 to 14 hold views with bindings, and 15 to 19 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, matching cases 0 to 6 in onFieldChange and the updateRegistration
        // ids in executeBindings.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[15]
            , (Toolbar) bindings[7]
            , (CollapsingToolbarLayout) bindings[16]
            , (XUIRelativeLayout) bindings[17]
            , (StatefulLayout) bindings[9]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[10]
            , (MaterialHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RadiusImageBanner) bindings[6]
            , (TabLayout) bindings[18]
            , (TextView) bindings[19]
            );
        // Clears the marker tags that mapBindings used to find the bound views; the id-only slots
        // 15 to 19 are not touched.
        this.toolbar.setTag(null);
        this.statefulLayout.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ClassicsFooter) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (XUIRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (XUIAlphaTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (XUIRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        // Forces a full rebind so the first pass also sets the layout managers and the header
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no child bindings, so only this binding's flags are reset.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without included layouts, the pending state depends only on whether any dirty bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable accepted, matching the id that setViewModel announces.
        if (8 == variableId) {
            setViewModel((HomeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every 0x18x-style mask in executeBindings, so a new view model
            // re-reads every observable and every command.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id names the observable that executeBindings registered under it, and the
        // switch routes a change to the handler that owns its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatefulEntity((ObservableField<StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerItems((ObservableArrayList<ZLBannerItem>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGridItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTopMargin((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelListItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationTipsVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * The seven handlers share one pattern: a change with fieldId 0 sets the handler's own bit
     * (0x1 here, up to 0x40 for the location tip) and returns true; any other fieldId is ignored.
     */
    public final boolean onChangeViewModelStatefulEntity(ObservableField<StatefulEntity> ViewModelStatefulEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBannerItems(ObservableArrayList<ZLBannerItem> ViewModelBannerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGridItems(ObservableList<MultiItemViewModel> ViewModelGridItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTopMargin(ObservableField<Integer> ViewModelTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListItems(ObservableList<MultiItemViewModel> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocationTipsVisibility(ObservableInt ViewModelLocationTipsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step below sees the same view model.
        HomeFragmentVM viewModel = mViewModel;
        BindingCommand titleClickCommand = null;
        BindingCommand toolbarClickCommand = null;
        BindingCommand refreshCommand = null;
        BindingCommand loadMoreCommand = null;
        BindingCommand locationTipsCommand = null;
        StatefulEntity statefulEntity = null;
        ObservableArrayList<ZLBannerItem> bannerItems = null;
        int bannerVisibility = 0;
        String title = null;
        ObservableList gridItems = null;
        ItemBinding gridItemBinding = null;
        int topMargin = 0;
        ObservableList listItems = null;
        ItemBinding listItemBinding = null;
        int listVisibility = 0;
        int emptyVisibility = 0;
        int locationTipsVisibility = 0;

        // 0x1ff covers every bit defined for this binding, so any pending change enters this
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Commands are plain fields that are not observed, so they are re-read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                titleClickCommand = viewModel.titleClickCommand;
                toolbarClickCommand = viewModel.toolbarClickCommand;
                refreshCommand = viewModel.refreshCommand;
                loadMoreCommand = viewModel.loadMoreCommand;
                locationTipsCommand = viewModel.locationTipsCommand;
            }
            // 0x181 is the state field's own bit 0x1 plus the new-view-model and full-rebind bits;
            // each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<StatefulEntity> statefulField = null;
                if (viewModel != null) {
                    statefulField = viewModel.state;
                }
                // Moves the listener for local id 0 to the current field; with a null field it
                // only drops the old registration, and the entity stays null.
                updateRegistration(0, statefulField);
                if (statefulField != null) {
                    statefulEntity = statefulField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    bannerItems = viewModel.bannerItems;
                }
                updateRegistration(1, bannerItems);
                // A missing list counts as size 0, so no banners gives View.GONE, while three
                // items give View.VISIBLE.
                boolean hasBanners = (bannerItems != null ? bannerItems.size() : 0) > 0;
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= hasBanners ? 0x4000L : 0x2000L;
                }
                bannerVisibility = hasBanners ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.titleText;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    gridItems = viewModel.gridItems;
                    gridItemBinding = viewModel.gridItemBinding;
                }
                // After registration, a change to the list's contents reaches onFieldChange with
                // fieldId 0 and sets bit 0x8.
                updateRegistration(3, gridItems);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Integer> topMarginField = null;
                if (viewModel != null) {
                    topMarginField = viewModel.topMargin;
                }
                updateRegistration(4, topMarginField);
                // safeUnbox turns a null Integer into 0, so a missing field or a missing value
                // gives a top margin of 0.
                topMargin = ViewDataBinding.safeUnbox(topMarginField != null ? topMarginField.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    listItemBinding = viewModel.listItemBinding;
                    listItems = viewModel.listItems;
                }
                updateRegistration(5, listItems);
                // Example: an empty or missing list gives the list views View.GONE and the
                // empty-state scroll view View.VISIBLE; one or more items swap the two values.
                boolean hasItems = (listItems != null ? listItems.size() : 0) > 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hasItems) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                emptyVisibility = hasItems ? View.GONE : View.VISIBLE;
                listVisibility = hasItems ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt visibilityField = null;
                if (viewModel != null) {
                    visibilityField = viewModel.locationTipsVisibility;
                }
                updateRegistration(6, visibilityField);
                // If the field is missing, the value stays 0, which equals View.VISIBLE, so the
                // tip container is shown.
                if (visibilityField != null) {
                    locationTipsVisibility = visibilityField.get();
                }
            }
        }
        // The same top margin is applied to the toolbar and to the view in slot 12.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewAdapter.setMarginTop(this.toolbar, topMargin);
            ViewAdapter.setMarginTop(this.mboundView12, topMargin);
        }
        // The toolbar and slot 4 share the toolbar command, the title text has its own command,
        // and slot 14 takes the location-tip command; the refresh layout gets the refresh and
        // load-more commands.
        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolbar, toolbarClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, titleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, locationTipsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, toolbarClickCommand, false);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Passes the entity read above, which is null when the view model or its field is
            // missing.
            ViewAdapter.setState(this.statefulLayout, statefulEntity, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The footer in slot 11 and the list follow listVisibility, while the scroll view gets the
        // opposite value, so exactly one of the list and the empty view is shown.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView11.setVisibility(listVisibility);
            this.nestedScrollView.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            // The adapter is rebound with the current list and item binding; both arrive as null
            // when the view model is missing.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, listItemBinding, listItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView13.setVisibility(locationTipsVisibility);
        }
        // Done only on a full rebind: slot 5 gets a 4-column grid, the item list gets a 2-span
        // staggered grid, and the refresh header gets the accent and white colors.
        if ((dirtyFlags & 0x100L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, LayoutManagers.grid(4));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.staggeredGrid(2, 1));
            RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The grid adapter is rebound when the grid list or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, gridItemBinding, gridItems, null, null, null, null);
        }
        // Visibility and banner data are updated together from the same bannerItems read.
        if ((dirtyFlags & 0x182L) != 0) {
            this.banner.setVisibility(bannerVisibility);
            ViewAdapter.setBannerList(this.banner, bannerItems);
        }
    }
}
