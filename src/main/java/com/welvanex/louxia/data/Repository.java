/*
 * Gives view models one shared entry point for HTTP calls. Each method forwards the request to the
 * remote source and casts the emitted reply to JsonResponse, leaving its payload to the caller.
 * getInstance lazily builds the shared instance over the Retrofit service. The public constructor
 * lets another source be supplied.
 */
package com.welvanex.louxia.data;

import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.data.source.HttpBasicsSource;
import com.welvanex.louxia.data.source.http.HttpDataSourceImpl;
import com.welvanex.louxia.data.source.http.RetrofitClient;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The model of every view model: sends requests through the remote source and hands back the
 * parsed replies.
 */
public class Repository extends BaseModel {

    /**
     * volatile makes the fully built instance visible to other threads once the double check below
     * publishes it.
     */
    private static volatile Repository INSTANCE;

    private final HttpBasicsSource httpSource;

    public Repository(HttpBasicsSource httpSource) {
        this.httpSource = httpSource;
    }

    public static Repository getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(HttpDataSourceImpl.getInstance(RetrofitClient.getService()));
                }
            }
        }
        return INSTANCE;
    }

    public <T extends BasicsRequest> Observable<JsonResponse> get(T request) {
        // cast turns any emission that is not a JsonResponse into a ClassCastException error on
        // the stream.
        return httpSource.get(request).cast(JsonResponse.class);
    }

    public <T extends BasicsRequest> Observable<JsonResponse> post(T request) {
        return httpSource.post(request).cast(JsonResponse.class);
    }

    public <T extends BasicsRequest> Observable<JsonResponse> postJson(T request) {
        return httpSource.postJson(request).cast(JsonResponse.class);
    }
}
