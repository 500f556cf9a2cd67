/*
 * Binds one comment list item's views to an ItemCommentVM: its avatar URL, the comment bean's text
 * fields, the image list and the score. A change to an observable, a new view model or
 * invalidateAll sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits were
 * set. Four observable slots, 0 to 3, stay registered against the current view model's fields, so
 * replacing the view model moves the listeners to the new observables.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.recyclerviewbox.RecyclerViewBox;

public class AdapterCommentItemBindingImpl extends AdapterCommentItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id textView has no binding expression but still needs a field, so it is
        // mapped to slot 7 of the binding array. mapBindings fills the other slots from tagged
        // views.
        sViewsWithIds.put(R.id.textView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final RecyclerViewBox imageBox;

    public AdapterCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an 8-slot array, indices 0 to 7, which matches
        // the highest index read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout. The super call receives slots 5, 1, 4 and 7 in its parameter
     * order, and slots 2, 3 and 6 are kept in this class. The local field count of 4 reserves the
     * listener slots that onFieldChange dispatches on.
     */
    public AdapterCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.xuexiang.xui.widget.progress.ratingbar.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's mapping tag is cleared once the view is held in a field.
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imageBox = (RecyclerViewBox) bindings[6];
        this.imageBox.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings sees a full rebind. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x20, because field initializers
        // run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x20 is enough, because every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38) includes it, so all four groups are reread and all
                // views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and it is routed to setViewModel. A value of another type
        // throws ClassCastException at the cast, and any other id returns false without touching
        // state.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.common.items.ItemCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every group mask, so a new view model causes all four observables to be
     * reread and re-registered. With null, the adapters receive null strings, a null list and a
     * score of 0f.
     */
    public void setViewModel(@Nullable com.welvanex.louxia.ui.common.items.ItemCommentVM viewModel) {
        this.mItem = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentBean((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.CommentListEntity.DataBean>) object, fieldId);
            case 2 :
                return onChangeImages((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScore((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change sent when the field is set, marks a bit. Other
     * property ids return false and trigger no rebind. Bit 0x1 reruns the avatar image.
     */
    public final boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rereads the bean and rewrites the three text views fed from it.
     */
    public final boolean onChangeCommentBean(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.CommentListEntity.DataBean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass hand the image list to setPictureList again.
     */
    public final boolean onChangeImages(androidx.databinding.ObservableArrayList<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread the score and rerun the rating bar.
     */
    public final boolean onChangeScore(androidx.databinding.ObservableFloat item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarUrlGet = null;
        java.lang.String commentBeanAddTime = null;
        // mItem is read once, so the whole pass works on one view model. A setViewModel call
        // during the pass sets its own bit and requests another rebind.
        com.welvanex.louxia.ui.common.items.ItemCommentVM item = this.mItem;
        androidx.databinding.ObservableArrayList<java.lang.String> itemImages = null;
        float commentBeanScore = 0f;
        java.lang.String commentBeanCommentText = null;
        androidx.databinding.ObservableField<java.lang.String> itemAvatarUrl = null;
        java.lang.String commentBeanAucNickname = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.CommentListEntity.DataBean> itemCommentBean = null;
        com.welvanex.louxia.data.entity.CommentListEntity.DataBean itemCommentBeanGet = null;
        androidx.databinding.ObservableFloat itemScore = null;

        // 0x3f covers all six bits, and each nested mask is one observable bit plus 0x30 (view
        // model or invalidate). For example, a score change alone sets 0x8, so only the 0x38 group
        // runs and only the rating bar is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.avatarUrl
                            itemAvatarUrl = item.avatarUrl;
                        }
                        // updateRegistration attaches the slot 0 listener to the current avatarUrl
                        // and detaches it from any earlier object. When item is null, the null
                        // value unregisters the slot.
                        updateRegistration(0, itemAvatarUrl);

                        if (itemAvatarUrl != null) {
                            // read item.avatarUrl.get()
                            itemAvatarUrlGet = itemAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (item != null) {
                            // read item.commentBean
                            itemCommentBean = item.commentBean;
                        }
                        updateRegistration(1, itemCommentBean);

                        if (itemCommentBean != null) {
                            // read item.commentBean.get()
                            itemCommentBeanGet = itemCommentBean.get();
                        }

                        // A null bean leaves all three strings null, so the three text views
                        // receive null text.
                        if (itemCommentBeanGet != null) {
                            commentBeanAddTime = itemCommentBeanGet.addTime;
                            commentBeanCommentText = itemCommentBeanGet.commentText;
                            commentBeanAucNickname = itemCommentBeanGet.aucNickname;
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (item != null) {
                            // read item.images
                            itemImages = item.images;
                        }
                        // The image list is registered but not unwrapped, and the list object
                        // itself goes to setPictureList.
                        updateRegistration(2, itemImages);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (item != null) {
                            // read item.score
                            itemScore = item.score;
                        }
                        updateRegistration(3, itemScore);

                        // If there is no score observable, commentBeanScore stays at 0f and the
                        // rating bar receives 0.
                        if (itemScore != null) {
                            // read item.score.get()
                            commentBeanScore = itemScore.get();
                        }
                }
        }
        // The view updates reuse the same masks, so a view is touched only in a pass where its
        // source value was reread.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, commentBeanCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentBeanAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentBeanAucNickname);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarView, itemAvatarUrlGet, R.mipmap.ic_placeholder_02);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Because slot 2 listens to this list, changing the list in place also leads back here
            // with the whole list.
            com.welvanex.louxia.binding.ViewAdapter.setPictureList(this.imageBox, itemImages);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.welvanex.louxia.binding.ViewAdapter.setRating(this.ratingBar, commentBeanScore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.avatarUrl
        flag 1 (0x2L): item.commentBean
        flag 2 (0x4L): item.images
        flag 3 (0x8L): item.score
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
