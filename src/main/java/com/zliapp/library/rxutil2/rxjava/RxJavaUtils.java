package com.zliapp.library.rxutil2.rxjava;

import com.zliapp.library.rxutil2.rxjava.task.RxAsyncTask;
import com.zliapp.library.rxutil2.rxjava.task.RxUITask;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs tasks on the main thread, on an IO thread then the main thread, or after a delay.
 * Task data and results may be null, so they travel wrapped in the task or a one-element list.
 */
public final class RxJavaUtils {
    private RxJavaUtils() {
    }

    public static <T> Disposable doInUIThread(RxUITask<T> task) {
        return Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> t.doInUIThread(t.getInData()), Throwable::printStackTrace);
    }

    public static <T, R> Disposable executeAsyncTask(RxAsyncTask<T, R> task) {
        return Observable.just(task)
                .map(t -> Collections.singletonList(t.doInIOThread(t.getInData())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<R> result) -> task.doInUIThread(result.get(0)), Throwable::printStackTrace);
    }

    public static Disposable delayMilli(long milliseconds, Consumer<Long> consumer) {
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }
}
