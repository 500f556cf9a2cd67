/** Stand-in for MVVMHabit's BindingConsumer: the body of a command (or Messenger receiver) with one argument. */
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
