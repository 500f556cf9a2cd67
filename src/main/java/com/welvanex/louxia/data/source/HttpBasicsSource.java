package com.welvanex.louxia.data.source;

import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.ZLResponse;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * The remote data source: sends a request as GET, form POST or JSON POST.
 */
public interface HttpBasicsSource {

    <T extends BasicsRequest> Observable<ZLResponse> get(T request);

    <T extends BasicsRequest> Observable<ZLResponse> post(T request);

    <T extends BasicsRequest> Observable<ZLResponse> postJson(T request);

    Observable<ResponseBody> upSingleFile(String imgType, File file);
}
