/*
 * Binds the shop details layout to a ShopsDetailsVM. Nine observable fields of the view model fill
 * the text views and set the images and visibility of the two photo views, while four click
 * commands are attached to the icon, the name text and both photos. An included button layout is
 * bound as a child binding and given a fixed label. Observable changes call onFieldChange, which
 * sets one of bits 0x1 to 0x100 in mDirtyFlags; setVm sets 0x200 and invalidateAll sets 0x400.
 * executeBindings takes and clears the flags, rereads only the flagged values, pushes them to the
 * views, and then runs the child binding.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentShopsDetailsBindingImpl extends FragmentShopsDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots. The button layout included inside the view at index 1,
        // the container, is placed at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_button"},
            new int[] {11},
            new int[] { 
                R.layout.layout_base_button
            });
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView nameText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView countText;
    // included layout_base_button
    @Nullable
    public final LayoutBaseButtonBinding reportButton;

    public FragmentShopsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 to 8 for the tagged views kept in this class, 9 and 10 for
        // the two photo views handed to the superclass, and 11 for the included button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentShopsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local slots match the nine updateRegistration calls in executeBindings and the cases 0
        // to 8 of onFieldChange.
        super(bindingComponent, root, 9
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.reportButton = (LayoutBaseButtonBinding) bindings[11];
        // The included button binding is registered as a child of this binding before the views
        // are used.
        setContainedBinding(this.reportButton);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[3];
        this.nameText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[7];
        this.emailText.setTag(null);
        this.countText = (android.widget.TextView) bindings[8];
        this.countText.setTag(null);
        this.photoOne.setTag(null);
        this.photoTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 marks a full invalidation. It lies in every mask tested by
                // executeBindings, so every view is refreshed, and on its own it also writes the
                // button label.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags apart from mDirtyFlags, so it is invalidated
        // separately.
        reportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts, so this reports true until both
        // bindings have settled.
        if (reportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the view model; any other id returns false.
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.common.model.ShopsDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welvanex.louxia.ui.common.model.ShopsDetailsVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every data mask of executeBindings, so a new view model rereads and
            // rebinds all nine observables and the four commands.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included button uses the same owner as this
        // binding.
        reportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. For example, slot 5 is registered on vm.address, and its handler
        // sets 0x20, which the 0x620 blocks pick up to refresh the name and time text.
        switch (localFieldId) {
            case 0 :
                return onPhotoOneUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhotoTwoUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCountTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTimeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPhotoOneVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onInfoTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhotoOneUrlChanged(androidx.databinding.ObservableField<java.lang.String> PhotoOneUrl, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhotoTwoUrlChanged(androidx.databinding.ObservableField<java.lang.String> PhotoTwoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailTextChanged(androidx.databinding.ObservableField<java.lang.String> EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableInt Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountTextChanged(androidx.databinding.ObservableField<java.lang.String> CountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeTextChanged(androidx.databinding.ObservableField<java.lang.String> TimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhotoOneVisibilityChanged(androidx.databinding.ObservableInt PhotoOneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoTextChanged(androidx.databinding.ObservableField<java.lang.String> InfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmOnPhoneClick = null;
        java.lang.String vmAddressGet = null;
        java.lang.String vmBusinessLicenseUrlGet = null;
        java.lang.String vmCountTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmOnPic01Click = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmOnPic02Click = null;
        java.lang.String vmQualificationUrlGet = null;
        java.lang.String vmBusinessScopeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmOnMapClick = null;
        java.lang.String vmStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBusinessScope = null;
        int vmQualificationVisibilityGet = 0;
        com.welvanex.louxia.ui.common.model.ShopsDetailsVM vm = this.vm;
        androidx.databinding.ObservableInt vmQualificationVisibility = null;
        int vmBusinessLicenseVisibilityGet = 0;
        java.lang.String vmIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmQualificationUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountText = null;
        androidx.databinding.ObservableField<java.lang.String> vmIdCard = null;
        androidx.databinding.ObservableInt vmBusinessLicenseVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> vmBusinessLicenseUrl = null;

        // 0x7ff covers all eleven bits; when none is set, every later block is skipped too and the
        // locals keep their null or zero defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                if (vm != null) {
                    // read vm.businessLicenseUrl
                    vmBusinessLicenseUrl = vm.businessLicenseUrl;
                }

                // updateRegistration keeps slot 0 listening on the current businessLicenseUrl
                // field, moving the listener when the view model changes and dropping it when the
                // field is null.
                updateRegistration(0, vmBusinessLicenseUrl);


                if (vmBusinessLicenseUrl != null) {
                    // read vm.businessLicenseUrl.get()
                    vmBusinessLicenseUrlGet = vmBusinessLicenseUrl.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (vm != null) {
                    // read vm.qualificationUrl
                    vmQualificationUrl = vm.qualificationUrl;
                }

                updateRegistration(1, vmQualificationUrl);


                if (vmQualificationUrl != null) {
                    // read vm.qualificationUrl.get()
                    vmQualificationUrlGet = vmQualificationUrl.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (vm != null) {
                    // read vm.businessScope
                    vmBusinessScope = vm.businessScope;
                }

                updateRegistration(2, vmBusinessScope);


                if (vmBusinessScope != null) {
                    // read vm.businessScope.get()
                    vmBusinessScopeGet = vmBusinessScope.get();
                }
            }
            // The four commands are plain fields, so they are reread only when the view model
            // changes or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                if (vm != null) {
                    // read vm.onPic01Click
                    vmOnPic01Click = vm.onPic01Click;
                    // read vm.onPic02Click
                    vmOnPic02Click = vm.onPic02Click;
                    // read vm.onPhoneClick
                    vmOnPhoneClick = vm.onPhoneClick;
                    // read vm.onMapClick
                    vmOnMapClick = vm.onMapClick;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (vm != null) {
                    // read vm.qualificationVisibility
                    vmQualificationVisibility = vm.qualificationVisibility;
                }

                updateRegistration(3, vmQualificationVisibility);


                if (vmQualificationVisibility != null) {
                    // read vm.qualificationVisibility.get()
                    vmQualificationVisibilityGet = vmQualificationVisibility.get();
                }
            }
            // Slot 4 is registered on vm.operationEnd, and its value feeds countText.
            if ((dirtyFlags & 0x610L) != 0) {

                if (vm != null) {
                    // read vm.countText
                    vmCountText = vm.operationEnd;
                }

                updateRegistration(4, vmCountText);


                if (vmCountText != null) {
                    // read vm.countText.get()
                    vmCountTextGet = vmCountText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.address;
                }

                updateRegistration(5, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGet = vmAddress.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (vm != null) {
                    // read vm.businessLicenseVisibility
                    vmBusinessLicenseVisibility = vm.businessLicenseVisibility;
                }

                updateRegistration(6, vmBusinessLicenseVisibility);


                if (vmBusinessLicenseVisibility != null) {
                    // read vm.businessLicenseVisibility.get()
                    vmBusinessLicenseVisibilityGet = vmBusinessLicenseVisibility.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (vm != null) {
                    // read vm.idCard
                    vmIdCard = vm.idCard;
                }

                updateRegistration(7, vmIdCard);


                if (vmIdCard != null) {
                    // read vm.idCard.get()
                    vmIdCardGet = vmIdCard.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (vm != null) {
                    // read vm.storeName
                    vmStoreName = vm.storeName;
                }

                updateRegistration(8, vmStoreName);


                if (vmStoreName != null) {
                    // read vm.storeName.get()
                    vmStoreNameGet = vmStoreName.get();
                }
            }
        }
        // The button label is written only on a full invalidation, since it is a fixed string with
        // no observable behind it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.reportButton.setText("举报商家");
        }
        // Each of the four views gets its click command; a null vm passes null for all four.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconImage, vmOnPhoneClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, vmOnMapClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.photoOne, vmOnPic01Click, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.photoTwo, vmOnPic02Click, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The name and time text both show vm.address, so a single change at slot 5 (bit 0x20)
            // updates both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, vmAddressGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, vmStoreNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmIdCardGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, vmBusinessScopeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, vmCountTextGet);
        }
        // With a null vm or null field the visibility local stays 0, which is View.VISIBLE, so
        // photoOne is shown.
        if ((dirtyFlags & 0x640L) != 0) {

            // photoOne's visibility (slot 6, bit 0x40) and its image (slot 0, bit 0x1) use
            // separate bits, so either can change without redoing the other.
            this.photoOne.setVisibility(vmBusinessLicenseVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The placeholder mipmap is passed with the URL; when vm or the field is null, the URL
            // handed to setImageUri is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoOne, vmBusinessLicenseUrlGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // photoTwo follows the same split: visibility from slot 3 (bit 0x8), image from slot 1
            // (bit 0x2).
            this.photoTwo.setVisibility(vmQualificationVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoTwo, vmQualificationUrlGet, R.mipmap.ic_placeholder_02);
        }
        // The included button is bound last, after its label may have been set above, so its own
        // pending changes are applied in the same pass.
        executeBindingsOn(reportButton);
    }
    // bit flags of the bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
