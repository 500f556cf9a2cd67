package com.welvanex.louxia.data.source.http;

import android.text.TextUtils;

import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.source.http.service.BasicsService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one BasicsService. The server is reached through one setting, the base URL: the
 * last value given to setBaseUrl, else the System property "louxia.baseUrl", else
 * DEFAULT_BASE_URL. It is read on every call, so a change takes effect at once. The logged-in
 * user's token travels in the header "token".
 */
public class RetrofitClient {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    public static final String TOKEN_HEADER = "token";

    private static volatile String baseUrl;
    private static BasicsService service;

    /** Sets the base URL, e.g. "http://127.0.0.1:8080/"; null goes back to the property or the default. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        String url = baseUrl != null ? baseUrl : System.getProperty("louxia.baseUrl", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized BasicsService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Retrofit resolves paths against DEFAULT_BASE_URL; move them onto the current base.
                        String url = request.url().toString();
                        Request.Builder builder = request.newBuilder()
                                .url(HttpUrl.get(getBaseUrl() + url.substring(DEFAULT_BASE_URL.length())));
                        User user = ZLUser.getUser();
                        if (user != null && !TextUtils.isEmpty(user.token)) {
                            builder.header(TOKEN_HEADER, user.token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(DEFAULT_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(BasicsService.class);
        }
        return service;
    }
}
