/** Stand-in for MVVMHabit's BindingAction: the body of a command without argument. */
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
