/*
 * Retrofit declarations for two ad endpoints, built by RetrofitUtil.getADRequest, whose client
 * runs TokenInterceptor before every call; update posts oid and zt as form fields.
 */
package com.privania.router.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 广告请求
 */

public interface ADRequest {


    @FormUrlEncoded
    @POST("api/app/onclick/")
    Call<ResponseBody> update(@Field("oid") int oid, @Field("zt") int zt);

    /**
     * These two fixed headers go on every getAD call, beside the per-call gid and code headers.
     */
    @Headers({"username:demouser", "aid:YOUR_APP_ID"})
    @POST("api/app/")
    Call<ResponseBody> getAD(@Header("gid") String gid, @Header("code") int code);
}
