/*
 * Binds the choose-city layout to a ChooseCityVM. The locatedCity observable is shown in the
 * header text, and the header row runs confirmCommand on click. The included edit-toolbar layout
 * gets toolbarEditModel. setViewModel, invalidateAll and the locatedCity change callback set bits
 * in mDirtyFlags. executeBindings clears those bits, reads the affected values, updates the views
 * and finally runs the toolbar binding.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.SideIndexBar;
import com.welvanex.louxia.ui.address.model.ChooseCityVM;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentChooseCityBindingImpl extends FragmentChooseCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 2 are the root, the header row and the header text, 3 holds the
        // included toolbar binding, and 4 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_edit"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_edit});
        // These four views are found by id and stored at the given slots, which the constructor
        // hands to the base class as recyclerView, titleView, sideIndexBar and rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_city_recyclerView, 4);
        sViewsWithIds.put(R.id.cp_overlay, 5);
        sViewsWithIds.put(R.id.cp_side_index_bar, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    // 0x1 headerText, 0x2 viewModel, 0x4 initial binding
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutToolbarEditBinding toolbarEditBinding;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView headerText;

    public FragmentChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: registration id 0, which executeBindings uses for
        // locatedCity.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (TextView) bindings[5], (SideIndexBar) bindings[6], (RelativeLayout) bindings[7]);
        this.toolbarEditBinding = (LayoutToolbarEditBinding) bindings[3];
        setContainedBinding(this.toolbarEditBinding);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ChooseCityVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in both masks used by executeBindings (0x7 and 0x6), so a new view model
            // refreshes the header text, the toolbar model and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is kept; it lies in both 0x6 and 0x7, so the next pass refreshes every
            // view.
            mDirtyFlags = 0x4L;
        }
        toolbarEditBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((ChooseCityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarEditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration id 0 is the only watched observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of locatedCity sets 0x1. That bit lies outside mask 0x6, so only the
     * header text is refreshed.
     */
    public final boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and reset in one locked step, so changes arriving during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        ToolbarEditModel viewModelToolbarEditModel = null;
        BindingCommand viewModelHeaderClickCommand = null;
        ChooseCityVM viewModel = this.viewModel;

        // Mask 0x7 matches any bit, so locatedCity is re-registered and re-read even when only the
        // view-model or full-rebind bit is set; with no view model the registration is dropped and
        // headerText receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.locatedCity;
                }
            updateRegistration(0, viewModelHeaderText);

                    if (viewModelHeaderText != null) {
                        headerTextValue = viewModelHeaderText.get();
                    }
        }
        // toolbarEditModel and confirmCommand are plain fields, so they are read only for a new
        // view model or a full rebind (0x6), never for a locatedCity change alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarEditModel = viewModel.toolbarEditModel;
                    viewModelHeaderClickCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarEditBinding.setViewModel(viewModelToolbarEditModel);
            // The click command goes on the header row rather than on the text view; with no view
            // model a null command is passed.
            ViewAdapter.onClickCommand(this.headerLayout, viewModelHeaderClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
        }
        // The toolbar binding runs last, so it uses the model set just above.
        executeBindingsOn(toolbarEditBinding);
    }
}
