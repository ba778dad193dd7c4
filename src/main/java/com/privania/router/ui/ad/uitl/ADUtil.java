/*
 * Decides from a server channel list whether ads may show for this build's channel, and reports ad
 * events back to the ad server. isShowAD maps each known channel name to one classid and checks
 * the list for an entry with checked 0. update sends an id and a type and only logs the reply.
 */
package com.privania.router.ui.ad.uitl;

import com.google.gson.JsonSyntaxException;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 根据渠道判断广告能否显示
 */

public class ADUtil {

    /**
     * Same values as ADType.TYPE_AD_GDT and TYPE_AD_CSJ.
     */
    public static final int GDT = 1;
    public static final int CSJ = 2;

    /**
     * Also applies the VIP check; use the other overload to skip it.
     */
    public static boolean isShowAD(String channel, List<ADEntity.QudaoBean> qudao) {
        return isShowAD(true, channel, qudao);
    }

    /**
     * 根据渠道判断广告能否显示
     */
    public static boolean isShowAD(boolean isCheckVip, String channel, List<ADEntity.QudaoBean> qudao) {

        // A missing list allows ads, and this return comes before the VIP check, so even a VIP
        // user gets true here.
        if (qudao == null)
            return true;

        if (isCheckVip && MainUtil.getInstance().getBoolean("is_vip")) {
            //判断是会员，则不显示广告
            return false;
        }

        // Underscores are removed before matching, so "hua_wei" and "huawei" both take the first
        // branch; a null channel throws here.
        channel = channel.replace("_", "");
        if (channel.equals("huawei")) {
            //华为

            for (ADEntity.QudaoBean bean : qudao) {
                // The first entry with this classid and checked 0 returns true. With [{5002, 1},
                // {5002, 0}] the second entry allows ads, while an empty list, or one whose
                // matching entries all have checked 1, gives false.
                if (bean.getClassid().equals("5002") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("oppo")) {
            //OPPO

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5003") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("vivo")) {
            //Vivo

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5004") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("xiaomi")) {
            //小米

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5005") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("qq")) {
            //腾讯应用宝

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5006") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("meizu")) {
            //魅族

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5007") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("ali")) {
            //阿里

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5008") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("three")) {

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5009") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        } else if (channel.equals("baidu")) {
            //百度

            for (ADEntity.QudaoBean bean : qudao) {
                if (bean.getClassid().equals("5010") && bean.getChecked() == 0) {
                    return true;
                }
            }
            return false;

        }

        // Any channel not listed above allows ads, whatever the list holds.
        return true;
    }

    /**
     * Fire-and-forget: the caller gets no result, the reply body is only logged, and failures are
     * dropped.
     */
    public static void update(int id, int type) {
        Call<ResponseBody> call = RetrofitUtil.getADRequest("https://admin.adserver.example/").update(id, type);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    final String value = response.body().string();
                    LogUtil.e(value);

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
