/*
 * Intercepts requests on the client built by RetrofitUtil.getADRequest. Before each request goes
 * out, it works out whether the user is VIP, stores that flag under is_vip, and forwards the
 * request with a form-encoded Content-Type. The lookup makes two blocking calls through
 * RetrofitUtil's plain clients: first user info by stored token or device id, then VIP detail for
 * the gid it found.
 */
package com.privania.router.request.token;

import com.google.gson.JsonSyntaxException;
import com.privania.router.base.MyApp;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.vip.VipInfoEntity;
import com.privania.router.ui.user.UserInfoEntity;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.MobileInfoUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request oldRequest = chain.request();

        // Runs on the caller's thread and holds the request until both lookup calls finish, on
        // every request.
        boolean vip = isVip();
        MainUtil.getInstance().putBoolean("is_vip", vip);

        // 添加新的头
        Request newRequest = oldRequest.newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .method(oldRequest.method(), oldRequest.body())
                .build();

        // The rebuilt request keeps its method and body, and header has replaced any Content-Type
        // set earlier.
        return chain.proceed(newRequest);
    }

    /**
     * static synchronized, so concurrent requests run their lookups one at a time across all
     * interceptor instances; any network, null or JSON failure yields false.
     */
    private static synchronized boolean isVip() {
        try {
            String token = MainUtil.getInstance().getString("token");
            String gid = "";
            if (StringUtil.isEmpty(token)){
                String android_id = MobileInfoUtil.getDeviceId();
                Call<ResponseBody> userInfoByDeviceId = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(MyApp.getContext()), android_id);
                // Retrofit's body() is null for a non-2xx reply, so the string() call throws the
                // NullPointerException caught below, and the result is false.
                String json = userInfoByDeviceId.execute().body().string();
                LogUtil.e(json);
                UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                // If the device lookup reports a non-zero status, token keeps its empty value and
                // gid stays "", and the VIP call still goes out with them.
                if (infoEntity.getStatus() == 0){
                    token = infoEntity.getUid();
                    gid = infoEntity.getGid();
                }
            }else {
                Call<ResponseBody> userInfo = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(MyApp.getContext()),token);
                String json = userInfo.execute().body().string();
                LogUtil.e(json);
                UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                if (infoEntity.getStatus() == 0) {
                    gid = infoEntity.getGid();
                }
            }

            Call<ResponseBody> vipInfoDetail = RetrofitUtil.getUserRequest().getVipInfoDetail(token, gid);
            String s = vipInfoDetail.execute().body().string();
            LogUtil.e(s);
            VipInfoEntity entity = GsonUtil.getInstance().fromJson(s, VipInfoEntity.class);
            // Example: a dengji of 1 returns true; a dengji of 0 or a null entity falls through to
            // false.
            if (entity != null && entity.getDengji()>0){
                return true;
            }
        } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns "" for a null body; otherwise writes the body into a buffer and reads it back as
     * UTF-8 text.
     */
    private String bodyToString(final RequestBody request) throws IOException {
        String result = "";
        final Buffer buffer = new Buffer();
        if (request != null) {
            request.writeTo(buffer);
            result = buffer.readUtf8();
        }
        return result;
    }
}
