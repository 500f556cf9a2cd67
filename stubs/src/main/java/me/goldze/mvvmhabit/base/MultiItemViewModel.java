/** Stand-in for MVVMHabit's MultiItemViewModel: a list item's view model that knows its parent view model and a layout type tag. */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    private Object itemType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public void multiItemType(@NonNull Object type) {
        itemType = type;
    }

    public Object getItemType() {
        return itemType;
    }
}
