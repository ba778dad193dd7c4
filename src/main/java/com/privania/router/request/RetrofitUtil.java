/*
 * Builds Retrofit proxies for the request interfaces, each on a fresh OkHttpClient with a Gson
 * converter and a 10-second connect timeout. The plain clients add BaseInterceptor, while the
 * client behind getADRequest adds TokenInterceptor. Every base URL first passes through server, so
 * one system property can point all clients at another host. Nothing is cached, so each getter
 * call builds a new client and a new Retrofit instance.
 */
package com.privania.router.request;

import com.privania.router.request.token.BaseInterceptor;
import com.privania.router.request.token.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * Only the connect timeout uses this; read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * With the system property router.server set (e.g. http://127.0.0.1:8123/), its scheme, host
     * and port replace those of url; unset, url stays.
     */
    public static String server(String url) {
        HttpUrl server = HttpUrl.parse(System.getProperty("router.server", ""));
        return server == null ? url : HttpUrl.get(url).newBuilder().scheme(server.scheme())
                .host(server.host()).port(server.port()).build().toString();
    }

    public static Request getRequest() {
        return getRetrofit().create(Request.class);
    }

    public static Request getRequest(String baseUrl) {
        return getRetrofit(baseUrl).create(Request.class);
    }

    public static UserRequest getUserRequest() {
        return getRetrofit().create(UserRequest.class);
    }

    public static UserRequest getUserRequest(String baseUrl) {
        return getRetrofit(baseUrl).create(UserRequest.class);
    }

    /**
     * Every call builds a new client and Retrofit instance on the fixed default host, after any
     * override from server.
     */
    private static Retrofit getRetrofit() {
        OkHttpClient.Builder okBuilder = initOkHttp();
        Retrofit.Builder builder = new Retrofit.Builder().client(okBuilder.build())
                .baseUrl(server("https://app.example/"))
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    /**
     * baseUrl must end with a slash, or Retrofit's baseUrl throws IllegalArgumentException.
     */
    private static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient.Builder okBuilder = initOkHttp();
        Retrofit.Builder builder = new Retrofit.Builder().client(okBuilder.build())
                .baseUrl(server(baseUrl))
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }


    public static ADRequest getADRequest(String baseUrl) {
        return getTokenRetrofit(baseUrl).create(ADRequest.class);
    }

    private static Retrofit getTokenRetrofit(String baseUrl) {
        OkHttpClient.Builder okBuilder = initOkHttpToken();
        Retrofit.Builder builder = new Retrofit.Builder().client(okBuilder.build())
                .baseUrl(server(baseUrl))
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }


    /**
     * Differs from initOkHttp only in the interceptor it adds, so only ADRequest calls trigger the
     * VIP lookup.
     */
    private static OkHttpClient.Builder initOkHttpToken() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置interceptor拦截请求
        httpClientBuilder.addInterceptor(new TokenInterceptor());
        //设置超时
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return httpClientBuilder;
    }


    private static OkHttpClient.Builder initOkHttp() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置interceptor拦截请求
        httpClientBuilder.addInterceptor(new BaseInterceptor());
        //设置超时
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return httpClientBuilder;
    }

}
