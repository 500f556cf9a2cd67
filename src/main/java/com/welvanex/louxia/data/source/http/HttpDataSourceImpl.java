/*
 * Adapts the Retrofit calls of BasicsService to the HttpBasicsSource contract. get, post and
 * postJson send a BasicsRequest's URL and parameters through the service. They wrap each raw
 * ResponseBody in a ZLResponse that carries the request's isShowMsg flag. upSingleFile builds a
 * multipart body for one file. A single shared instance lives in a static field: getInstance
 * creates it on first use, and destroyInstance clears it so the next call builds a new one.
 */
package com.welvanex.louxia.data.source.http;

import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.ZLResponse;
import com.welvanex.louxia.data.source.HttpBasicsSource;
import com.welvanex.louxia.data.source.http.service.BasicsService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HttpDataSourceImpl implements HttpBasicsSource{

    /**
     * Volatile so that a thread which skips the lock in getInstance still sees a fully built
     * instance.
     */
    public static volatile HttpDataSourceImpl INSTANCE;

    public BasicsService apiService;

    //构造函数
    public HttpDataSourceImpl(BasicsService apiService){
        this.apiService = apiService;
    }


    /**
     * 获取单例对象
     */
    public static HttpDataSourceImpl getInstance(BasicsService  apiService){
        // Only the first call uses its apiService. Later calls return the existing instance and
        // ignore their argument until destroyInstance is called.
        if(INSTANCE == null){
            synchronized (HttpDataSourceImpl.class){
                if(INSTANCE == null){
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }

        return INSTANCE;
    }

    /**
    * @describe 单例回收
    */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    @Override
    public <T extends BasicsRequest> Observable<ZLResponse> get(T request) {
        // The service takes getRequestUrl through @Url. Each emitted body becomes one ZLResponse,
        // and errors pass through unchanged.
        return apiService.get(request.getRequestUrl(), request.getMapParams())
                .flatMap((Function<ResponseBody, ObservableSource<ZLResponse>>) responseBody -> Observable.just(new ZLResponse(responseBody, request.isShowMsg())));
    }

    @Override
    public <T extends BasicsRequest> Observable<ZLResponse> post(T request) {
        return apiService.post(request.getRequestUrl(), request.getMapParams())
                .flatMap((Function<ResponseBody, ObservableSource<ZLResponse>>) responseBody -> Observable.just(new ZLResponse(responseBody, request.isShowMsg())));
    }

    @Override
    public <T extends BasicsRequest> Observable<ZLResponse> postJson(T request) {
        return apiService.postJson(request.getRequestUrl(), RequestBody.create(MediaType.parse("Content-Type, application/json"), request.getParamsJson()))
                .flatMap((Function<ResponseBody, ObservableSource<ZLResponse>>) responseBody -> Observable.just(new ZLResponse(responseBody, request.isShowMsg())));
    }

    @Override
    public Observable<ResponseBody> upSingleFile(String imgType, File file) {
        // A null, missing or zero-length file yields null instead of an Observable, so callers
        // must check the result before subscribing.
        if (file == null || !file.exists() || file.length() <= 0)
            return null;
        RequestBody requestBody = RequestBody.create(MediaTypes.IMAGE_TYPE, file);
        RequestBody imgTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgType);
        // The file is sent as form part "upload" under its own file name, next to the "imgType"
        // part declared in BasicsService.
        MultipartBody.Part partBody = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
        return apiService.upSingleFile(imgTypeRequestBody,partBody);
    }
}
