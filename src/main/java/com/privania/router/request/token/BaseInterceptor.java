package com.privania.router.request.token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the form Content-Type on every request and lets it through (TokenInterceptor without the
 * VIP refresh).
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        // 添加新的头
        Request newRequest = oldRequest.newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .method(oldRequest.method(), oldRequest.body())
                .build();

        return chain.proceed(newRequest);
    }
}
