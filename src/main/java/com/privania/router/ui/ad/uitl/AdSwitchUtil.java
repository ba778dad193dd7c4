/*
 * Queries the ad server with one ad slot key and this app's version code, then tells the listener
 * whether ads may show. Constructing the object starts the request, and the answer comes only
 * through listener.check.
 */
package com.privania.router.ui.ad.uitl;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.PackageUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询广告接口
 */

public class AdSwitchUtil {

    public AdSwitchUtil(Context context, String key, boolean isCheckVip, AdCloseListener listener) {
        Call<ResponseBody> call = RetrofitUtil.getADRequest("https://admin.adserver.example/").getAD(key, PackageUtil.getVersionCode(context));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String value = response.body().string();
                    LogUtil.e(value);
                    // A null body or malformed JSON lands in the catch below, which answers false.
                    ADEntity data = GsonUtil.getInstance().fromJson(value, ADEntity.class);
                    if (data.getStatus() == 0) {
                        String channel = context.getResources().getString(R.string.UMENG_CHANNEL);
                        List<ADEntity.QudaoBean> qudao = data.getQudao();
                        // The channel comes from the build's UMENG_CHANNEL string; a response
                        // without a qudao list yields true, unless isCheckVip is set and the user
                        // is VIP.
                        boolean isShowAD = ADUtil.isShowAD(isCheckVip, channel, qudao);
                        if (isShowAD)
                            listener.check(true);
                        else
                            listener.check(false);
                    } else {
                        // A non-zero status keeps ads hidden.
                        listener.check(false);
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    listener.check(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure also answers false, so the listener is not left waiting.
                listener.check(false);
            }
        });
    }

    /**
     * Receives true to show ads, false otherwise.
     */
    public interface AdCloseListener {
        void check(boolean isShow);
    }

}
