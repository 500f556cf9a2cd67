/** Stand-in for MVVMHabit's RxSubscriptions: a shared holder of RxBus subscriptions; remove disposes. */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable disposable) {
        SUBSCRIPTIONS.add(disposable);
    }

    public static void remove(Disposable disposable) {
        SUBSCRIPTIONS.remove(disposable);
    }
}
