/*
 * Uploads local files with the Qiniu SDK through one shared UploadManager built from a static
 * Configuration. uploadPic sends a single file under a key chosen by the caller and reports
 * through QiNiuCallback. putImpToQuid uploads a list one file at a time and reports the collected
 * keys through QiNiuCallbackImages. Before each put, both methods build a QiniuAuth from two
 * strings passed through Utils.decrypt and ask it for an upload token scoped to the bucket.
 */
package com.welvanex.louxia.utils;

import android.annotation.SuppressLint;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.welvanex.louxia.data.source.http.RetrofitClient;
import com.zliapp.library.utils.QiniuAuth;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class QiNiuUploadUtils {

    /**
     * Sets 60 for both the connect and response timeouts and allows up to 3 retries. The
     * urlConverter ignores its argument, so the fixed zone's hosts are replaced by the same base
     * URL on every request.
     */
    public static Configuration configuration = new Configuration.Builder()
            .connectTimeout(60)
            .responseTimeout(60)
            .retryMax(3)
            // Uploads go to the app's backend (the base-URL setting), which stores the files.
            .zone(FixedZone.zone0)
            .urlConverter(url -> RetrofitClient.getBaseUrl())
            .build();
    /**
     * Shared by both upload methods and created once when the class loads, so the configuration
     * above cannot be changed per call.
     */
    public static UploadManager uploadManager = new UploadManager(configuration);

    /**
     * Batch callback: onSuccess gets the list of keys once every file is done, and onError gets
     * the message of the first failure.
     */
    public interface QiNiuCallbackImages {
        void onSuccess(List<String> result);

        void onError(String result);
    }

    /**
     * Single-file callback: onSuccess gets the key from the server's JSON response, and onError
     * gets the local key and the SDK's ResponseInfo.
     */
    public interface QiNiuCallback {
        void onSuccess(String key);

        void onError(String key, ResponseInfo info);
    }

    /**
     * 图片上传到七牛，并获取图片key
     */
    public static void uploadPic(String bucketName, String key, String localFile, QiNiuCallback qiNiuCallback) {
        try {
            // The credentials are decrypted on every call. If Utils.decrypt fails it returns an
            // empty string, and QiniuAuth receives that string.
            QiniuAuth qiniuAuth = QiniuAuth.create(Utils.decrypt("3CDDBE5295E37CB098567F876852382281918919A1A385B0CD4AEC81805D403B998E276E6B414B031D19FB977CA85631"),
                    Utils.decrypt("5A48BD21513683AB08AC7A51B2C568A00EFC1C5B49784C6FBFF19817D523A670873953BD3A1581861D19FB977CA85631"));
            // A token scoped to bucketName and key is generated on the device for this one file.
            String uploadToken = qiniuAuth.uploadToken(bucketName, key);
            // On success the key is read from the response JSON with optString, which yields an
            // empty string when "key" is absent.
            uploadManager.put(localFile, key, uploadToken, (key1, info, response) -> {
                if (info.isOK())
                    qiNiuCallback.onSuccess(response.optString("key"));
                else
                    qiNiuCallback.onError(key1, info);
            }, null);
        } catch (Exception e) {
            // Any exception while creating the token or starting the upload is only printed, and
            // the callback is not called in that case.
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public static void putImpToQuid(Consumer<? super Disposable> action, String bucketName, List<String> list, QiNiuCallbackImages images) {
        // Collects keys in upload order. The list is shared across emissions, and success fires
        // when its size reaches list.size().
        List<String> stringList = new ArrayList<>();
        // doOnSubscribe hands the Disposable to the caller's action so the caller can cancel the
        // batch. concatMap waits for each inner Observable to complete before subscribing to the
        // next, so files upload strictly one after another.
        Observable.fromIterable(list)
                .doOnSubscribe(action)
                .concatMap(local ->
                        Observable.<String>create(e -> {
                            QiniuAuth qiniuAuth = QiniuAuth.create(Utils.decrypt("3CDDBE5295E37CB098567F876852382281918919A1A385B0CD4AEC81805D403B998E276E6B414B031D19FB977CA85631"),
                                    Utils.decrypt("5A48BD21513683AB08AC7A51B2C568A00EFC1C5B49784C6FBFF19817D523A670873953BD3A1581861D19FB977CA85631"));
                            // With a null key for both the token and the put, the stored name is
                            // left to the server, which returns it in the response.
                            String uploadToken = qiniuAuth.uploadToken(bucketName, null);
                            uploadManager.put(local, null, uploadToken,
                                    (s, result, response) -> {
                                        try {
                                            // A "file exists" error counts as success, so
                                            // uploading identical content again still yields a
                                            // key.
                                            if (!result.isOK() && !result.error.equals("file exists")) {
                                                e.onError(new Throwable(result.error));
                                            } else {
                                                // The SDK's key argument is the fallback when the
                                                // response has no "key" string; for a put with a
                                                // null key, that fallback is null.
                                                String url = s;
                                                try {
                                                    url = response.getString("key");
                                                } catch (JSONException j) {
                                                }
                                                // Emitting and then completing lets concatMap move
                                                // on to the next file.
                                                e.onNext(url);
                                                e.onComplete();
                                            }
                                        } catch (Exception e1) {
                                            // Any exception thrown while inspecting the result or
                                            // the response ends the stream with the SDK's error
                                            // text.
                                            e.onError(new Throwable(result.error));
                                        }
                                    }, null);
                        })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Runs on the main thread. For a list of 3 files, onSuccess fires once, after
                    // the third key is added; an empty list emits nothing, so onSuccess never
                    // fires.
                    stringList.add(r);
                    if (stringList.size() == list.size() && images != null) {
                        images.onSuccess(stringList);
                    }
                }, e -> {
                    // The first failure ends the stream, so the remaining files are not uploaded;
                    // when images is null the error is dropped.
                    if (images == null)
                        return;
                    images.onError(e.getMessage());
                });
    }
}
