package com.welvanex.louxia.data.entity;

/**
 * RxBus event carrying a payload tagged with a code.
 */
public class RxBusContainer<T> {

    private final int code;
    private final T obj;

    public RxBusContainer(int code, T obj) {
        this.code = code;
        this.obj = obj;
    }

    public int getCode() {
        return code;
    }

    public T getObj() {
        return obj;
    }
}
