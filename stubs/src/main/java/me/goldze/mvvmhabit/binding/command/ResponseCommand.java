/** Stand-in for MVVMHabit's ResponseCommand: a command whose execute(T) returns the function's answer. */
package me.goldze.mvvmhabit.binding.command;

import io.reactivex.functions.Function;

public class ResponseCommand<T, R> {
    private final Function<T, R> function;

    public ResponseCommand(Function<T, R> execute) {
        function = execute;
    }

    public R execute(T parameter) {
        try {
            return function.apply(parameter);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
