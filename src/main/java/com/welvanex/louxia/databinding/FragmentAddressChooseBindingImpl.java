/*
 * Binds the address-choosing screen to an AddressChooseVM. The screen has a city filter row, a
 * search box, a place name with prompt and action text, an address list with an empty placeholder,
 * a suggestion list, a touch overlay and an included toolbar. Seven observable view-model fields
 * are watched in slots 0 to 6, and each change sets its own bit in mDirtyFlags; setViewModel sets
 * 0x80 and invalidateAll sets 0x100. executeBindings copies those bits and updates only the views
 * whose mask overlaps them. Search text flows into viewModel.keyword through searchTextListener,
 * and keyword flows back into the box.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddressChooseBindingImpl extends FragmentAddressChooseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the toolbar include sits inside slot 0 and fills slot 10, and slot 11 is
        // the search layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // searchLayout carries no binding tag; this entry lets mapBindings place it in slot 11 by
        // its view id.
        sViewsWithIds.put(com.welvanex.louxia.R.id.searchLayout, 11);
    }
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout filterLayout;
    @NonNull
    public final android.widget.TextView promptText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    // Writes the search text back into viewModel.keyword
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs on search-box text changes once setTextWatcher has installed this listener. It
        // reads the current text as a String and skips the write when viewModel or its keyword
        // field is null, so text typed before a view model exists is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.welvanex.louxia.ui.address.model.AddressChooseVM viewModel = FragmentAddressChooseBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;
                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {





                    // If keyword reports the change, onChangeViewModelKeyword sets 0x10 and the
                    // next pass writes keyword back into searchEdit.
                    viewModelKeyword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentAddressChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the twelve-slot array that the other constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentAddressChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each case of onFieldChange; the base class
        // receives the overlay (8), addressRecycler (9), searchEdit (3) and the search layout
        // (11).
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.actionText = (android.widget.TextView) bindings[5];
        this.actionText.setTag(null);
        // The views handed to the base constructor are assigned there, so only their tags are
        // cleared here.
        this.addressRecycler.setTag(null);
        this.toolbarBinding = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[10];
        setContainedBinding(this.toolbarBinding);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.overlayView.setTag(null);
        this.promptText = (android.widget.TextView) bindings[2];
        this.promptText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.filterLayout = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[1];
        this.filterLayout.setTag(null);
        this.suggestionList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.suggestionList.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[7];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs the one-time setup block and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings, and it alone guards the block
                // that sets layout managers and the text watcher.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so both refresh in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the toolbar binding has
     * pending work.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is taken, as the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.address.model.AddressChooseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.address.model.AddressChooseVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every view-model mask (0x180 to 0x1c0), so a new view model re-reads
            // all values and moves every registration. It is not in 0x100, so the setup block does
            // not run again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 items, 1
        // locateButtonText, 2 emptyVisibility, 3 searchItems, 4 keyword, 5 poiName, 6 city.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelLocateText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSuggestions((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelPrompt((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // A change reported with fieldId 0 sets 0x1. The next pass then recomputes whether
        // addressRecycler is shown and rebinds its adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocateText(androidx.databinding.ObservableField<java.lang.String> ViewModelLocateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x184 branches, which set emptyLayout's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuggestions(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches only the 0x188 branches, which rebind the suggestion list's
                    // adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 reaches only the 0x190 branches, which write keyword into searchEdit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrompt(androidx.databinding.ObservableField<java.lang.String> ViewModelPrompt, int fieldId) {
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.address.model.AddressChooseVM viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelSearchFocusChangeCommand = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.ResponseCommand<android.view.MotionEvent, java.lang.Boolean> viewModelOverlayTouchCommand = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPromptGet = null;
        int viewModelItemsVisibility = 0;
        java.lang.String viewModelLocateTextGet = null;
        java.lang.String viewModelKeywordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLocateClickCommand = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelSearchTextChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.ScrollDataWrapper> viewModelScrollChangeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSuggestionBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCityPanelCommand = null;
        androidx.databinding.ObservableList viewModelSuggestions = null;
        int viewModelEmptyVisibilityGet = 0;

        // 0x1ff covers bits 0 to 8, so when no bit is set every view-model read below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Commands and the toolbar view model are plain fields with no observer, so they are
            // re-read only on a full refresh or a new view model.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        viewModelLocateClickCommand = viewModel.locateCommand;
                        viewModelSearchTextChangedCommand = viewModel.searchCommand;
                        viewModelScrollChangeCommand = viewModel.scrollCommand;
                        viewModelSearchFocusChangeCommand = viewModel.visibilityCommand;
                        viewModelChooseCityPanelCommand = viewModel.chooseCityCommand;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelOverlayTouchCommand = viewModel.touchCommand;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering items in slot 0 means later list changes set 0x1 and bring this
                    // branch back.
                    updateRegistration(0, viewModelItems);


                    // read viewModel.items.size() > 0
                    boolean viewModelItemsSizeGt0 = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
                // Example: items with 3 entries gives 3 > 0, so addressRecycler becomes VISIBLE,
                // while an empty or null list counts as 0 and gets GONE. The bit set here (0x400
                // for non-empty, 0x200 for empty) records which case was taken in the local copy.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelItemsSizeGt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.items.size() > 0) ? View.VISIBLE : View.GONE
                    viewModelItemsVisibility = ((viewModelItemsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelLocateText = null;
                    if (viewModel != null) {
                        // read viewModel.locateText
                        viewModelLocateText = viewModel.locateButtonText;
                    }
                    updateRegistration(1, viewModelLocateText);


                    if (viewModelLocateText != null) {
                        // read viewModel.locateText.get()
                        viewModelLocateTextGet = viewModelLocateText.get();
                    }
            }
            // No get() is needed here: the adapter takes the observable list itself, with
            // itemBinding2 as its item layout mapping.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestionBinding
                        viewModelSuggestionBinding = viewModel.itemBinding2;
                        // read viewModel.suggestions
                        viewModelSuggestions = viewModel.searchItems;
                    }
                    updateRegistration(3, viewModelSuggestions);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(2, viewModelEmptyVisibility);


                    // When the field or the view model is null the value stays 0, which equals
                    // View.VISIBLE, so emptyLayout is shown.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    updateRegistration(4, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.poiName;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelPrompt = null;
                    if (viewModel != null) {
                        // read viewModel.prompt
                        viewModelPrompt = viewModel.city;
                    }
                    updateRegistration(6, viewModelPrompt);


                    if (viewModelPrompt != null) {
                        // read viewModel.prompt.get()
                        viewModelPromptGet = viewModelPrompt.get();
                    }
            }
        }
        // Rewires the overlay, filter row, action text, list scrolling and search-box commands;
        // with a null view model each receives null.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onTouchCommand(this.overlayView, viewModelOverlayTouchCommand);
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.filterLayout, viewModelChooseCityPanelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, viewModelLocateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.onScrollChangeCommand(this.addressRecycler, viewModelScrollChangeCommand, null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.searchEdit, viewModelSearchFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.searchEdit, viewModelSearchTextChangedCommand);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, viewModelPromptGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelLocateTextGet);
        }
        // Runs only on a full refresh: both lists get a linear layout manager and searchEdit gets
        // the watcher that feeds searchTextListener.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.suggestionList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.addressRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // Only the attribute-changed listener is supplied, so the edits this watcher reports
            // go to searchTextListener alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Rebinds suggestionList with the suggestion list and its item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.suggestionList, viewModelSuggestionBinding, viewModelSuggestions, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The visibility value from the view model is applied as it is.
            this.emptyLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility is set before the adapter, so an empty list is hidden while it is
            // rebound.
            this.addressRecycler.setVisibility(viewModelItemsVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.addressRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Writes keyword into the search box; this is the outward half of the round trip that
            // searchTextListener completes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        // Runs the toolbar's pending work after its view model was set above, so the new value
        // takes effect in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.locateText
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel.suggestions
        flag 4 (0x10L): viewModel.keyword
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.prompt
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.items.size() > 0 is false
        flag 10 (0x400L): viewModel.items.size() > 0 is true
    flag mapping end*/
}
