/*
 * Shows a centred consent popup for the user agreement and privacy policy, built on a two-page
 * flipper: a summary text with links, and a permission list. The constructor fills both pages from
 * bundled asset text and a built-in list. loadData then asks the server for newer content, and
 * setData swaps in the text and list only when parsing succeeds. Agree and disagree taps are
 * reported through the OnClose listener, and agreeing also stores show_private as false.
 */
package com.privania.router.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BasePop;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.PrivatePopBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivatePop extends BasePop {
    private PrivatePopBinding binding;
    private List<PrivateEntity> mData;
    /**
     * Optional, since every call is null-checked; with no listener the popup still dismisses, and
     * agree still stores its flag.
     */
    public OnClose onClose;

    public interface OnClose {
        void agree();

        void disagree();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    private Context context;

    public PrivatePop(Context context) {
        super(context);
        this.context = context;
        // Must run before onViewClicked and the setup below, since every listener and text update
        // goes through binding.
        binding = PrivatePopBinding.bind(getContentView());
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        // Height and width are each 80% of the screen, truncated to int; a 1920-pixel-tall screen
        // gives a height of 1536.
        setHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setBackground(R.color.black_t50);
        // Each 'xxxx' placeholder in the asset text becomes the app name; the title also drops its
        // line breaks, while the content is parsed as HTML.
        binding.tvTitle.setText(StringUtil.initAssets(context, "private_pop_title.txt").replace("xxxx", context.getResources().getString(R.string.app_name)).replace("\n", ""));
        binding.tvContent.setText(Html.fromHtml(StringUtil.initAssets(context, "private_pop_content.txt").replace("xxxx", context.getResources().getString(R.string.app_name))));
        // Built-in list of eight permission rows, shown until loadData replaces it; copying into
        // an ArrayList makes it resizable, unlike the bare Arrays.asList view.
        mData = new ArrayList<>(Arrays.asList(
                new PrivateEntity("查看wifi状态、获取完全的网络访问权限（INTERNET）", "为了实现从服务器将最新隐私政策加载至本地、用户登录、用户信息记录、同步等功能我们需要获取网络访问权限。同时保存数据需要网络访问权限的功能，需要查看WiFi连接权限。此为必要权限，申请时未授权会影响信息记录同步功能。"),
                new PrivateEntity("读取、修改、删除储存卡中的内容（WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE）", "主要用于用户保存以及读取用户的信息；修改个人头像时需从相册选择图片，也需要该权限。此为必要权限，申请时未授权会影响会影响信息记录和头像更换功能。"),
                new PrivateEntity("获取用户设备的唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID）", "获取用户设备的唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID），主要用于友盟SDK统计新增及活跃用户。同时穿山甲SDK、优量汇SDK需要此权限实现广告归因、剔除作弊设备功能。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("访问确切位置信息（使用GPS和网络进行定位）", "穿山甲SDK、优量汇SDK所需要的权限，识别广告优选驻地 加强安全性需要确切的位置信息。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("访问大致位置信息（使用网络进行定位）", "用于友盟SDK实现反舞弊功能，并且校正用户的地域分布数据，使报表数据更加准确。同时穿山甲SDK、优量汇SDK也需要此权限实现广告投放合作、广告图片及文字内容预加载，保存至本地及读取使用。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("读取手机型号和系统版本", "本应用与华为运动健康进行了深度合作，接入华为账号登陆sdk需要授予该权限，用户可通过授予查看手机型号、系统版本、系统信息的权限获得华为官方的步数信息统计。同时为了实现完善的UI适配，避免按键漂移、显示不全影响您体验的情况出现，我们需要获取您的设备信息。此为必要权限，申请时未授权会影响信息记录功能。"),
                new PrivateEntity("相机", "为了实现用户登录、用户信息同步等功能我们需要获取网络访问权限"),
                new PrivateEntity("读取已安装应用软件列表", "用于腾讯第三方认证，用户可以使用微信登陆功能，穿山甲将通过此权限在Android R系统上判定广告对应的应用是否在用户的app上安装，避免投放错误的广告，以此提高用户的广告体验（QUERY_ALL_PACKAGES）。此为非必要权限，申请时您可以拒绝授权。")
        ));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PrivateAdapter adapter = new PrivateAdapter(R.layout.private_item, mData);
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * Tracks the disagree taps: the first tap only warns and clears this, and the second closes
     * the popup.
     */
    boolean isFirst = true;

    /**
     * 加载数据
     */
    private void loadData() {
        // The request is keyed by package name; if it fails, or any check below fails, the asset
        // text and built-in list stay on screen.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(context)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException here, which the catch below only
                    // prints.
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity resultEntity = parseResult(result);
                    // Text is replaced only when the result parses and reports success, and the
                    // payload also parses to a XieyiEntity.
                    if (resultEntity == null) return;
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<XieyiEntity>() {
                        }.getType();
                        XieyiEntity entity = (XieyiEntity) parseData(result, type);
                        if (entity == null) return;
                        setData(entity);
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void setData(XieyiEntity entity) {
        // Applies the same 'xxxx'-to-app-name substitution as the constructor before HTML parsing,
        // so server text and asset text render alike.
        binding.tvContent.setText(Html.fromHtml(entity.getMiaoshu().replace("xxxx", context.getResources().getString(R.string.app_name))));
        mData = entity.getQxcontext();

        // A fresh layout manager and adapter are attached for the new list rather than updating
        // the first adapter, whose list reference still points at the old data.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PrivateAdapter adapter = new PrivateAdapter(R.layout.private_item, mData);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.private_pop);
    }

    @Override
    protected void onViewClicked() {
        // Pages of the flipper: back shows the previous page with the incoming page entering from
        // the left, and the permissions link below moves forward from the right.
        binding.imgBack.setOnClickListener(view -> {
            binding.viewFlipper.setInAnimation(context, R.anim.anim_left_in);
            binding.viewFlipper.setOutAnimation(context, R.anim.anim_right_out);
            binding.viewFlipper.showPrevious();
        });

        //权限列表
        binding.tvPermissions.setOnClickListener(view -> {
            binding.viewFlipper.setInAnimation(context, R.anim.anim_right_in);
            binding.viewFlipper.setOutAnimation(context, R.anim.anim_left_out);
            binding.viewFlipper.showNext();
        });

        binding.tvPrivateAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PrivateActivity.class);
            getContext().startActivity(intent);
        });

        binding.tvUserAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), UserActivity.class);
            getContext().startActivity(intent);
        });

        //不同意
        binding.tvDisagree.setOnClickListener(view -> {
            // Warns on the first tap and closes only on the second, where the listener's disagree
            // runs after dismiss.
            if (isFirst) {
                isFirst = false;
                showShortToast("您没有同意用户协议和隐私政策，将不能使用本应用哦~");
            } else {
                dismiss();
                if (onClose != null)
                    onClose.disagree();
            }

        });

        //同意
        binding.llAgree.setOnClickListener(view -> {
            // The listener's agree runs before show_private is stored as false and the popup is
            // dismissed.
            binding.imgChose.setImageResource(R.mipmap.ic_circle_white_s);
            if (onClose != null)
                onClose.agree();
            MainUtil.getInstance().putBoolean("show_private", false);
            dismiss();
        });
    }

    @Override
    public boolean onBackPressed() {
        // This and onOutSideTouch return false without dismissing, so the only dismiss calls here
        // are in the agree and second-disagree handlers.
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
