/*
 * Retrofit declarations for IP lookups, resolved against the base URL that RetrofitUtil was given.
 */
package com.privania.router.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Request {

    @FormUrlEncoded
    @POST("api/app/ip/")
    Call<ResponseBody> getIpDetail(@Field("ip") String ip);

    /**
     * Takes no ip argument; the fixed query ie=utf-8 is part of the relative path.
     */
    @GET("cityjson?ie=utf-8")
    Call<ResponseBody> getIpDetail();
}
