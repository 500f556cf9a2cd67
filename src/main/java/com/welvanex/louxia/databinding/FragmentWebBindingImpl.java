/*
 * Binds a screen with an included toolbar and a WebView to a WebVM. The view model's observable
 * content string is registered as local field 0, so a change to it marks bit 0x1 through
 * onTextFieldChanged and leads to the page being reloaded. Swapping the view model sets 0x2, which
 * also rebinds the toolbar. executeBindings snapshots and clears the flags, re-registers the
 * content field, and reads its current text and the toolbar model. It hands the text to
 * ViewAdapter.loadRawData, then runs the included toolbar binding.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;
import com.welvanex.louxia.binding.ViewAdapter;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the WebView and 2 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding mboundView01;
    @NonNull
    public final android.webkit.WebView webView;
    // 0x1: content changed, 0x2: view model changed, 0x4: full rebind requested
    public long mDirtyFlags = -1;

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the content field that executeBindings registers at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x7 and 0x6 masks, so a full rebind reloads the content
                // and updates the toolbar.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setWebVM((com.welvanex.louxia.ui.common.model.WebVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebVM(@Nullable com.welvanex.louxia.ui.common.model.WebVM WebVM) {
        this.webVM = WebVM;
        synchronized(this) {
            // 0x2 hits both the 0x7 and 0x6 masks, so a new WebVM re-registers content, reloads
            // the page and rebinds the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content field, is tracked; any other index returns false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with webVM.content in executeBindings, so the
                // object arriving here is that field.
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webVMContentGet = null;
        com.welvanex.louxia.ui.common.model.WebVM webVM = this.webVM;
        ObservableField<String> webVMContent = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel webVMSelf = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (webVM != null) {
                        // read webVM.content
                        webVMContent = webVM.content;
                    }
                    // Runs even when webVMContent is null, so a new or null view model drops the
                    // listener on the old field and watches the current one instead.
                    updateRegistration(0, webVMContent);
                    if (webVMContent != null) {
                        // read webVM.content.get()
                        webVMContentGet = webVMContent.get();
                    }

            // A content-only change skips reading self: with flags 0x1, 0x1 & 0x6 is 0, so the
            // page reloads but the toolbar is left alone.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (webVM != null) {
                        // read webVM.self
                        webVMSelf = webVM.self;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setViewModel(webVMSelf);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model, no content field, or the field holds no
            // value.
            ViewAdapter.loadRawData(this.webView, webVMContentGet, true);
        }
        executeBindingsOn(mboundView01);
    }

    /**
     * Called for changes on the registered content field. It marks bit 0x1 and returns true, which
     * makes the base class schedule a rebind.
     */
    public final boolean onTextFieldChanged(ObservableField<String> webVMContent, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with the all-properties id, so every content update
            // lands in this case; other ids return false.
            case com.welvanex.louxia.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
