/*
 * Connects the address-entry layout to an AppendAddressVM: it locates the views once, then pushes
 * view-model values into them and routes edits and clicks back. A change to any registered
 * observable, or a new view model via setViewModel, sets a bit in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * masks they hit. Edits in the four ClearEditText fields flow back through the inverse listeners
 * into the view model's fields. The included toolbar and save-button bindings are invalidated,
 * given lifecycle owners and executed alongside this one.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.address.model.AppendAddressVM;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.ResponseCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAppendAddressBindingImpl extends FragmentAppendAddressBinding  {

    /**
     * Describes the two included layouts, so that mapBindings can place their bindings in slots
     * after the layout's own tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 matches the size of the array that mapBindings fills and the constructor reads, slots
        // 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The toolbar layout is included inside the root view (slot 0) and its binding lands in
        // slot 17, read back as toolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {17},
            new int[] {R.layout.layout_toolbar});
        // The save-button layout is included inside saveLayout (slot 8) and its binding lands in
        // slot 18, read back as saveButtonBinding.
        sIncludes.setIncludes(8, 
            new String[] {"layout_base_button"},
            new int[] {18},
            new int[] {R.layout.layout_base_button});
        // These four views carry ids but no binding tag, so mapBindings finds them by id and puts
        // them in slots 19 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 19);
        sViewsWithIds.put(R.id.searchLayout, 20);
        sViewsWithIds.put(R.id.layout1, 21);
        sViewsWithIds.put(R.id.bottomView, 22);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Binding of the included toolbar; it receives viewModel.self in executeBindings and is
     * invalidated, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final XUIRelativeLayout cityLayout;
    @NonNull
    public final ClearEditText nameEdit;
    @NonNull
    public final ClearEditText contactEdit;
    @NonNull
    public final XUIAlphaImageView locationButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView streetText;
    @NonNull
    public final RoundTextView closeButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final XUILinearLayout saveLayout;
    /**
     * Binding of the included save button; executeBindings hands it the save command and a fixed
     * label.
     */
    @Nullable
    public final LayoutBaseButtonBinding saveButtonBinding;
    @NonNull
    public final ClearEditText noteEdit;

    /**
     * Inverse listener for nameEdit, attached by the text watcher installed on a full
     * invalidation; on each edit it copies the text into mViewModel.receiptName, dropping the edit
     * when the view model or the field is null. The field change then sets bit 0x200 and rebinds,
     * and TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
     * the edit does not loop.
     */
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.name
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            AppendAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.receiptName;
                if (viewModelName != null) {
                    viewModelName.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for contactEdit: each edit is copied into mViewModel.receiptPhone, and the
     * field change sets bit 0x8 so executeBindings writes the value back to contactEdit.
     */
    public InverseBindingListener contactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.contact
            String text = TextViewBindingAdapter.getTextString(contactEdit);
            AppendAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContact = viewModel.receiptPhone;
                if (viewModelContact != null) {
                    viewModelContact.set(text);
                }
            }
        }
    };
    /**
     * Copies noteEdit's text into mViewModel.houseNumber on each edit; a null view model or field
     * drops the edit, and a stored change later sets bit 0x10.
     */
    public InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.note
            String text = TextViewBindingAdapter.getTextString(noteEdit);
            AppendAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNote = viewModel.houseNumber;
                if (viewModelNote != null) {
                    viewModelNote.set(text);
                }
            }
        }
    };
    /**
     * Copies addressEdit's text into mViewModel.searchText; the resulting change sets bit 0x80,
     * whose block rebinds addressEdit from the same field.
     */
    public InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.detail
            String text = TextViewBindingAdapter.getTextString(addressEdit);
            AppendAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDetail = viewModel.searchText;
                if (viewModelDetail != null) {
                    viewModelDetail.set(text);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.addresses
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.contact
        flag 4 (0x10L): viewModel.note
        flag 5 (0x20L): viewModel.count
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.detail
        flag 8 (0x100L): viewModel.street
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): everything (invalidateAll)
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the root view and collect the 23 slots described by sIncludes and
     * sViewsWithIds, then hands the array to the other constructor.
     */
    public FragmentAppendAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAppendAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed on is the number of observable slots, matching registration ids 0 to 9
        // used by updateRegistration and onFieldChange; the nine base-class views are cast from
        // fixed slots, the four id-found ones from slots 19 to 22.
        super(bindingComponent, root, 10
            , (View) bindings[15]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (MapView) bindings[19]
            , (RecyclerView) bindings[16]
            , (RoundTextView) bindings[7]
            , (ClearEditText) bindings[3]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[4]
            );
        // Each tagged view has its tag cleared once mapBindings has located it through that tag.
        this.addressEdit.setTag(null);
        this.addressList.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityLayout = (XUIRelativeLayout) bindings[1];
        this.cityLayout.setTag(null);
        this.nameEdit = (ClearEditText) bindings[10];
        this.nameEdit.setTag(null);
        this.contactEdit = (ClearEditText) bindings[11];
        this.contactEdit.setTag(null);
        this.locationButton = (XUIAlphaImageView) bindings[12];
        this.locationButton.setTag(null);
        this.itemList = (RecyclerView) bindings[13];
        this.itemList.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[14];
        this.itemLayout.setTag(null);
        // Included bindings come from slots 17 and 18; setContainedBinding ties each one to this
        // binding as its parent.
        this.toolbarBinding = (LayoutToolbarBinding) bindings[17];
        setContainedBinding(this.toolbarBinding);
        this.saveButtonBinding = (LayoutBaseButtonBinding) bindings[18];
        setContainedBinding(this.saveButtonBinding);
        this.streetText = (TextView) bindings[2];
        this.streetText.setTag(null);
        this.closeButton = (RoundTextView) bindings[5];
        this.closeButton.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.saveLayout = (XUILinearLayout) bindings[8];
        this.saveLayout.setTag(null);
        this.noteEdit = (ClearEditText) bindings[9];
        this.noteEdit.setTag(null);
        this.titleText.setTag(null);
        this.touchView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets bit 0x800, which
        // every mask in executeBindings includes, so the first pass runs every block.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, replacing any pending bits; the next pass refreshes every view,
     * reinstalls the text watchers and layout managers, and sets the save label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The child bindings keep their own dirty state, so they are invalidated separately before
        // requestRebind schedules the pass.
        toolbarBinding.invalidateAll();
        saveButtonBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits.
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
        if (saveButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the view model; any other id returns false and changes nothing,
     * and a non-AppendAddressVM object for id 8 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((AppendAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same lifecycle owner on to both included bindings so all three observe with one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        saveButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model and sets bit 0x400; every mask in executeBindings except the
     * watcher-only 0x800 test includes 0x400, so a new view model rereads all fields and
     * re-registers their observables but leaves the text watchers in place.
     */
    public void setViewModel(@Nullable AppendAddressVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding, under the same id 8 that setVariable accepts, that
        // the view model changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered in slot localFieldId changes; slot
     * numbers match the updateRegistration ids in executeBindings. A true result makes the base
     * class request a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddresses((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelContact((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelStreet((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the whole observable changed; it sets the bit
     * for its slot, here 0x1 for searchItems, and returns true, while any other field id returns
     * false and causes no rebind.
     */
    public final boolean onChangeViewModelAddresses(ObservableList<MultiItemViewModel> viewModelAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddress(ObservableField<String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContact(ObservableField<String> viewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNote(ObservableField<String> viewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for the searchVisibility int, which drives itemLayout's visibility.
     */
    public final boolean onChangeViewModelCount(ObservableInt viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(ObservableField<String> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStreet(ObservableField<String> viewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, the bit that the 0xe00 mask tests together with 0x400 and 0x800 for receiptName.
     */
    public final boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes only views whose dirty bits are set. Example: receiptPhone changes, so
     * onFieldChange(3, ..., 0) sets 0x8; here dirtyFlags is 0x8, only the two 0xc08 blocks match,
     * receiptPhone is reread and contactEdit updated, and all other views stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        String viewModelNoteGet = null;
        String viewModelTitleGet = null;
        String viewModelContactGet = null;
        String viewModelStreetGet = null;
        String viewModelAddressGet = null;
        String viewModelDetailGet = null;
        int viewModelCountGet = 0;
        int viewModelAddressesViewVISIBLEViewGONE = 0;
        int closeButtonVisibility = 0;
        int confirmButtonVisibility = 0;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelAddresses = null;
        ItemBinding viewModelItemBinding2 = null;
        ResponseCommand<MotionEvent, Boolean> touchCommand = null;
        BindingCommand viewModelSaveCommand = null;
        BindingCommand viewModelLocationPermissionCommand = null;
        BindingCommand<Boolean> viewModelFocusCommand = null;
        BindingCommand viewModelChooseCityCommand = null;
        BindingCommand viewModelCloseCommand = null;
        ToolbarViewModel viewModelSelf = null;
        AppendAddressVM viewModel = mViewModel;

        // Each mask joins one field bit with 0x400 (new view model) and 0x800 (full invalidation);
        // 0xfff covers all twelve bits, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addresses
                        viewModelAddresses = viewModel.searchItems;
                        viewModelItemBinding2 = viewModel.searchItemBinding;
                    }
                    // Registering slot 0 moves the listener to the current list, or drops it when
                    // the list is null, so later list changes set bit 0x1.
                    updateRegistration(0, viewModelAddresses);
                    // A null list counts as size 0. Example: 3 search results give VISIBLE for
                    // addressList, while 0 results or a null list give GONE.
                    boolean viewModelAddressesNotEmpty = (viewModelAddresses != null ? viewModelAddresses.size() : 0) > 0;
                    if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModelAddressesNotEmpty) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    viewModelAddressesViewVISIBLEViewGONE = viewModelAddressesNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.addressDetails
                        viewModelAddress = viewModel.addressDetails;
                    }
                    // addressDetails is tracked in slot 1 and shown in addressText.
                    updateRegistration(1, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.addressTitle;
                    }
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    // Non-null is the only test, so an empty title string still counts as a title
                    // for the visibility choice below.
                    boolean viewModelTitleNotNull = viewModelTitleGet != null;
                    if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModelTitleNotNull) {
                            dirtyFlags |= 0x2000L | 0x8000L;
                        } else {
                            dirtyFlags |= 0x1000L | 0x4000L;
                        }
                    }
                    // with a title the confirm button replaces the close button
                    closeButtonVisibility = viewModelTitleNotNull ? View.GONE : View.VISIBLE;
                    confirmButtonVisibility = viewModelTitleNotNull ? View.VISIBLE : View.GONE;
            }
            // Commands and self are plain fields with no registration, so they are read only on a
            // new view model or a full invalidation; reassigning them on the view model later has
            // no effect until setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    viewModelSelf = viewModel.self;
                    viewModelSaveCommand = viewModel.saveCommand;
                    viewModelLocationPermissionCommand = viewModel.locationPermissionCommand;
                    viewModelFocusCommand = viewModel.focusCommand;
                    viewModelChooseCityCommand = viewModel.chooseCityCommand;
                    viewModelCloseCommand = viewModel.closeCommand;
                    touchCommand = viewModel.touchCommand;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableField<String> viewModelContact = null;
                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.receiptPhone;
                    }
                    updateRegistration(3, viewModelContact);
                    if (viewModelContact != null) {
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }
                    // Slot 6 tracks the items list, so changes to it set bit 0x40 and rebind
                    // itemList's adapter.
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<String> viewModelNote = null;
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.houseNumber;
                    }
                    updateRegistration(4, viewModelNote);
                    if (viewModelNote != null) {
                        viewModelNoteGet = viewModelNote.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableInt viewModelCount = null;
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.searchVisibility;
                    }
                    // searchVisibility is an int used directly as a visibility value; with no view
                    // model it stays 0, which is View.VISIBLE.
                    updateRegistration(5, viewModelCount);
                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<String> viewModelDetail = null;
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.searchText;
                    }
                    updateRegistration(7, viewModelDetail);
                    if (viewModelDetail != null) {
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableField<String> viewModelStreet = null;
                    if (viewModel != null) {
                        // read viewModel.street
                        viewModelStreet = viewModel.city;
                    }
                    // streetText shows viewModel.city, tracked through slot 8 and bit 0x100.
                    updateRegistration(8, viewModelStreet);
                    if (viewModelStreet != null) {
                        viewModelStreetGet = viewModelStreet.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.receiptName;
                    }
                    // nameEdit shows viewModel.receiptName, tracked through slot 9 and bit 0x200.
                    updateRegistration(9, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Handlers and the toolbar view model are rebound only on 0x400 or 0x800, matching when
        // the commands above were read.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onTouchCommand(this.touchView, touchCommand);
            this.toolbarBinding.setViewModel(viewModelSelf);
            ViewAdapter.onClickCommand(this.cityLayout, viewModelChooseCityCommand, false);
            ViewAdapter.onClickCommand(this.locationButton, viewModelLocationPermissionCommand, false);
            ViewAdapter.onClickCommand(this.closeButton, viewModelCloseCommand, false);
            this.saveButtonBinding.setClickCommand(viewModelSaveCommand);
            // confirmButton is wired to the same closeCommand as closeButton; the title decides
            // which of the two is visible.
            ViewAdapter.onClickCommand(this.confirmButton, viewModelCloseCommand, false);
            ViewAdapter.onFocusChangeCommand(this.addressEdit, viewModelFocusCommand);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        // Only a full invalidation reaches this block, not setViewModel's 0x400; that is enough
        // because the inverse listeners read mViewModel each time they fire, so they follow a new
        // view model without being reinstalled.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemList, LayoutManagers.linear());
            // The save button's label is a fixed string here, not taken from the view model.
            this.saveButtonBinding.setText("保存地址");
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.addressList, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, viewModelContactGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Rebinds itemList's adapter to the current items list and item binding read above.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.itemLayout.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.streetText, viewModelStreetGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.closeButton.setVisibility(closeButtonVisibility);
            this.confirmButton.setVisibility(confirmButtonVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.noteEdit, viewModelNoteGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Uses the visibility computed from the list size together with the same list and its
            // item binding.
            this.addressList.setVisibility(viewModelAddressesViewVISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.addressList, viewModelItemBinding2, viewModelAddresses, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, viewModelDetailGet);
        }
        // The included bindings run last, so the toolbar view model, save command and label handed
        // to them above take effect in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(saveButtonBinding);
    }
}
