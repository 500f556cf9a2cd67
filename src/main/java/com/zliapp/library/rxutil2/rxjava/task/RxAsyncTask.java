package com.zliapp.library.rxutil2.rxjava.task;

/**
 * Work done on an IO thread whose result is then handed to the main thread.
 */
public abstract class RxAsyncTask<T, R> {
    private final T inData;

    public RxAsyncTask(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }

    public abstract R doInIOThread(T t);

    public abstract void doInUIThread(R r);
}
