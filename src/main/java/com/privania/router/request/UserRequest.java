/*
 * Retrofit declarations for the user-side endpoints, all posted as form fields against the base
 * URL that RetrofitUtil was given. The three router/rest methods carry a signed parameter set
 * (method, app_key, sign_method, sign, timestamp, format, v) and then item or search fields. The
 * two getGoodsDetail overloads differ only in sending item_id with activity_id, or num_iids. Many
 * of the remaining calls share api/app/user/ and are told apart by the action value and the fields
 * they send. TokenInterceptor calls getUserInfo or getUserInfoByDeviceId and then getVipInfoDetail
 * to decide VIP status. Retrofit leaves out any field whose value is null.
 */
package com.privania.router.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户相关接口api
 */

public interface UserRequest {
    /**
     * 淘宝商品详细信息接口
     *
     * @param method
     * @param app_key
     * @param sign_method
     * @param sign
     * @param timestamp
     * @param format
     * @param v
     * @param num_iid
     * @param activityId
     * @return
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method,
                                      @Field("app_key") String app_key,
                                      @Field("sign_method") String sign_method,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp,
                                      @Field("format") String format,
                                      @Field("v") String v,
                                      @Field("item_id") String num_iid,
                                      @Field("activity_id") String activityId
    );
    /**
     * 淘宝商品详细信息接口
     *
     * @param method
     * @param app_key
     * @param sign_method
     * @param sign
     * @param timestamp
     * @param format
     * @param v
     * @param num_iid
     * @return
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method,
                                      @Field("app_key") String app_key,
                                      @Field("sign_method") String sign_method,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp,
                                      @Field("format") String format,
                                      @Field("v") String v,
                                      @Field("num_iids") String num_iid);




    /**
     * 淘宝搜索商品列表接口
     *
     * @param method
     * @param app_key
     * @param sign_method
     * @param sign
     * @param timestamp
     * @param format
     * @param v
     * @param adzone_id
     * @param keyword
     * @param search
     * @param order
     * @param page_no
     * @return
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(@Field("method") String method,
                                    @Field("app_key") String app_key,
                                    @Field("sign_method") String sign_method,
                                    @Field("sign") String sign,
                                    @Field("timestamp") String timestamp,
                                    @Field("format") String format,
                                    @Field("v") String v,
                                    @Field("adzone_id") String adzone_id,
                                    @Field("q") String keyword,
                                    @Field("has_coupon") boolean search, //array(false:全部商品,true:券后商品)
                                    @Field("sort") String order,
                                    @Field("page_no") int page_no
    );

    /**
     * TokenInterceptor calls this with action "info", the app package name as bao and the stored
     * token as uid; a reply with status 0 supplies gid.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid);

    /**
     * Same path as getUserInfo, but the Java parameter named uid is sent as the shebei field;
     * TokenInterceptor passes the device id here when no token is stored, and takes both uid and
     * gid from a status-0 reply.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action") String action, @Field("bao") String bao, @Field("shebei") String uid);

    /**
     * The third-party login sends openid, shebei and site; bindByThird sends uid in place of
     * shebei.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("shebei") String shebei,  @Field("site") String site);

    /**
     * Shares its path with register; the server can tell them apart only by the action value and
     * the extra shebei field that register sends.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password);

    /**
     * Sends the same three fields as getUserInfo, so only the action value separates the two.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password, @Field("shebei") String shebei);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("uid") String uid,  @Field("site") String site);

    /**
     * Unlike bindByThird, this sends no site field.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> logoutByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("uid") String uid);

    /**
     * sex is an int and goes out as its decimal text; any null String argument drops that field
     * from the form.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid, @Field("sex") int sex, @Field("userpic") String userpic, @Field("name") String name, @Field("tel") String tel);

    /**
     * Posts uid and bao to the group path; getVipInfoDetail instead posts uid and gid to info.php
     * below it.
     */
    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(@Field("uid") String uid, @Field("bao") String bao);

    /**
     * TokenInterceptor parses this reply as VipInfoEntity and treats a dengji above 0 as VIP; an
     * empty token is sent as an empty uid, and a null one drops the field.
     */
    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(@Field("uid") String uid, @Field("gid") String gid);

    /**
     * getGold and queryGold share money.php; getGold adds money and classid as integer fields.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action") String action, @Field("uid") String uid, @Field("money") int money, @Field("classid") int classid);

    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action, @Field("uid") String uid);

    /**
     * sign and signList both send only uid, to qiandao/ and qiandao/list/.
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(@Field("uid") String uid, @Field("gid") String gid, @Field("bianhao") String bianhao);

    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(@Field("bao") String bao, @Field("uid") String uid, @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao") String bao, @Field("tuji") String tuji, @Field("uid") String uid,  @Field("context") String context, @Field("qudao") String qudao);

    /**
     * Unlike the other calls in this interface, this sends appname, appvison and appqudao rather
     * than bao and uid.
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(@Field("name") String name, @Field("tel") String tel, @Field("context") String context,
                                @Field("appname") String appname, @Field("appvison") String appvison, @Field("appqudao") String appqudao);

    /**
     * Same haoping base as updateComment but under img/, and it sends an action field where
     * updateComment has tuji and qudao.
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid,  @Field("context") String context);

    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(@Field("bao") String bao);
}
