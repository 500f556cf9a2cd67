/*
 * Ties a value and a set of callbacks to the lifecycle of a host object. handle registers a new
 * holder as an observer only when the host is a LifecycleOwner; any other host gets an empty
 * holder with no value and no callback, so every event method on it does nothing. Each lifecycle
 * event is forwarded to the Callback along with the held value. ON_DESTROY also drops both
 * references.
 */
package com.welvanex.louxia.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Every event method checks callbak for null, because an empty holder and any holder after
 * onDestroy carry no callback.
 */
public class LifeCycleHolder<T> implements LifecycleObserver {
    public T obj;

    public Callback<T> callbak;

    public LifeCycleHolder(T obj, Callback<T> callbak) {
        this.obj = obj;
        this.callbak = callbak;
    }

    public static <T> LifeCycleHolder<T> empty(){
        return new LifeCycleHolder<>(null, null);
    }

    /**
     * When the host is not a LifecycleOwner, the returned holder is never attached to any
     * lifecycle. The caller still gets a usable object rather than null.
     */
    public static <T> LifeCycleHolder handle(Object host, T obj, Callback<T> callbak){
        if (host instanceof LifecycleOwner) {
            LifeCycleHolder<T> holder = new LifeCycleHolder<>(obj, callbak);
            ((LifecycleOwner) host).getLifecycle().addObserver(holder);
            return holder;
        }

        return empty();
    }

    /**
     * 宿主任意生命周期变更都会回调该方法
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny(){
        if (callbak != null) {
            callbak.onAny(obj);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        if (callbak != null) {
            callbak.onCreate(obj);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // The callback runs before the fields are cleared, so onDestroy still receives the held
        // value. Any later event sees both fields as null and does nothing.
        if (callbak != null) {
            callbak.onDestroy(obj);
        }

        /** 回调后释放引用 */
        obj = null;
        callbak = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        if (callbak != null) {
            callbak.onPause(obj);
        }
    }

    /** 该生命周期在onResume后被回调 */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        if (callbak != null) {
            callbak.onResume(obj);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        if (callbak != null) {
            callbak.onStart(obj);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
        if (callbak != null) {
            callbak.onStop(obj);
        }
    }

    /**
     * Every method has an empty default body, so a subclass overrides only the events it needs.
     * data can be null when an empty holder was created or null was passed as obj.
     */
    public static abstract class Callback<T> {
        public void onAny(@Nullable T data){

        }
        public void onCreate(@Nullable T data){

        }
        public void onDestroy(@Nullable T data){

        }
        public void onPause(@Nullable T data){

        }
        public void onResume(@Nullable T data){

        }
        public void onStart(@Nullable T data){

        }
        public void onStop(@Nullable T data){

        }
    }

}
