/*
 * Binds the favorite screen, whose root LinearLayout holds an included toolbar layout and an
 * included refresh-list layout. setViewModel stores the view model, sets dirty bit 0x2 and
 * requests a rebind. invalidateAll sets the full-rebind bit 0x4 and passes the invalidation on to
 * both child bindings. executeBindings takes and clears the flags under the lock, hands the view
 * model's toolbar and list sub-models to the two children when bit 0x2 or 0x4 is set, and then
 * runs both children's own bindings. Pending-state checks and the lifecycle owner are also
 * forwarded to the children.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.mine.model.FavoriteVM;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the array size passed to mapBindings: slot 0 is the root, and slots 1
        // and 2 are the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 includes the toolbar layout at slot 1 and the
        // refresh-list layout at slot 2, with the layout resources listed in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_refresh_list_view});
        // No view is mapped by id alone, so the root and the two includes cover the whole layout.
        sViewsWithIds = null;
    }
    // bit 0x1: included list changed, 0x2: view model changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a three-element array whose indexes
        // follow sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field; onFieldChange treats local id 0 as the refresh-list binding
        // passed here from slot 2.
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[2]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes the view model into both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 already falls inside the 0x6 mask that
                // executeBindings tests, so dropping bits 0x1 and 0x2 changes nothing it does.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id that setViewModel announces; any other id returns
        // false so the caller knows this layout does not declare it.
        if (8 == variableId) {
            setViewModel((FavoriteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoriteVM ViewModel) {
        this.mFavoriteVM = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings push the sub view models again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefreshList(LayoutRefreshListViewBinding RefreshList, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets bit 0x1; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteVM viewModel = mFavoriteVM;
        SimplePageViewModel favoriteListViewModel = null;
        ToolbarViewModel toolbarViewModel = null;

        // Mask 0x6 means view model changed or full rebind. For example, flags of 0x1 alone skip
        // both branches and only run the child bindings below.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                favoriteListViewModel = viewModel.favoriteListViewModel;
                toolbarViewModel = viewModel.toolbarViewModel;
        }
        // Tested apart from the null check, so a null view model still sets both children to null
        // sub-models.
        if ((dirtyFlags & 0x6L) != 0) {
            this.refreshList.setViewModel(favoriteListViewModel);
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        // The children run on every pass, including one triggered only by bit 0x1.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshList);
    }
}
