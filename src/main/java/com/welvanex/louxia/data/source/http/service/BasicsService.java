package com.welvanex.louxia.data.source.http.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @describe 请求接口Api
 */

public interface BasicsService {



    /**
    * @describe get请求
    */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);


    /**
    * @describe post请求
    */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);


    /**
    * @describe post 提交JSON
    */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body RequestBody body);


    /**
    * @describe 文件上传
    */
    @Multipart
    @POST("upload/uploadFile")
    @Headers({"Domain-Name: upload"})
    Observable<ResponseBody> upSingleFile(@Part("imgType") RequestBody imgType, @Part MultipartBody.Part filePart);

    /**
    * @describe 文件上传,多个文件
    */
    @Multipart
    @POST("upload/uploadFiles")
    @Headers({"Domain-Name: upload"})
    Observable<ResponseBody> uploadFiles(@Part("imgType") RequestBody imgType, @Part List<MultipartBody.Part> filePart);

}
