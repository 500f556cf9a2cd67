/** Stand-in for MVVMHabit's BindingCommand: wraps an action (run by execute()) or a consumer (run by execute(T)). */
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        action = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        consumer = execute;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
