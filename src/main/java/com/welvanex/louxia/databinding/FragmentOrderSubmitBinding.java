package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * This class provides binding access to views in your layout so that you can interact with them in
 * a more convenient way than with View#findViewById(int).
 *
 * There is a separate subclass for each layout variation.
 */
public abstract class FragmentOrderSubmitBinding extends androidx.databinding.ViewDataBinding {

        /**
         * The Collapsing toolbar.
         */
        @NonNull
        public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
        /**
         * The Recycler view.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        /**
         * The Text view.
         */
        @NonNull
        public final android.widget.TextView textView;
        /**
         * The Toolbar image.
         */
        @NonNull
        public final androidx.appcompat.widget.AppCompatImageView toolbarImage;

    /**
     * The View model.
     */
    @Bindable
    public com.welvanex.louxia.ui.order.model.OrderSubmitVM mViewModel;

    /**
     * Instantiates a new Fragment order submit binding.
     *
     * @param bindingComponent the binding component
     * @param root             root
     * @param localFieldCount  local field count
     * @param toolbarImage      the toolbar image
     * @param collapsingToolbar the collapsing toolbar
     * @param recyclerView      the recycler view
     * @param textView          the text view
     */
    public FragmentOrderSubmitBinding(Object bindingComponent, 
            View root, 
            int localFieldCount 
            ,androidx.appcompat.widget.AppCompatImageView toolbarImage
            ,com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            ,androidx.recyclerview.widget.RecyclerView recyclerView
            ,android.widget.TextView textView) {
        // The constructor takes toolbarImage first and then the others, which differs from the
        // field order. Callers must pass arguments in parameter order. mViewModel stays null until
        // it is set.
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbarImage = toolbarImage;
    }
}
