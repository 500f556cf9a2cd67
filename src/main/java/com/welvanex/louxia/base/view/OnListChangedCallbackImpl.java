/*
 * Forwards every range-level change of an ObservableList to the single onChanged callback and
 * drops the positions and counts. Subclasses therefore implement only onChanged to react to any
 * change.
 */
package com.welvanex.louxia.base.view;

import androidx.databinding.ObservableList;

public abstract class OnListChangedCallbackImpl extends ObservableList.OnListChangedCallback {
    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }
}
