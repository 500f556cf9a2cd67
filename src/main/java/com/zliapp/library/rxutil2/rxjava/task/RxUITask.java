package com.zliapp.library.rxutil2.rxjava.task;

/**
 * A piece of work for the main thread, with the data it receives.
 */
public abstract class RxUITask<T> {
    private final T inData;

    public RxUITask(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }

    public abstract void doInUIThread(T t);
}
