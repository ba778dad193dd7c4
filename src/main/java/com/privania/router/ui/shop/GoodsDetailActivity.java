/*
 * Shows one product received as a MapDataBean in the "data" intent extra: a square image banner,
 * prices, monthly sales, coupon amount, shop name with a source icon, and a description page in a
 * web view. All of this is filled once in initHeaderView. Both coupon views registered in
 * onViewClicked open GetCouponActivity with the bean's coupon share link under "url". Without the
 * extra, the activity finishes before filling any product views.
 */
package com.privania.router.ui.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.MyApp;
import com.privania.router.databinding.GoodsDetailActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.ScreenUtil;
import com.youth.banner.indicator.RectangleIndicator;

import java.text.DecimalFormat;

public class GoodsDetailActivity extends BaseActivity {

    GoodsDetailActivityBinding binding;
    /**
     * Set once from the intent; the click listeners read it only when tapped.
     */
    private GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean mData;

    @Override
    protected View getLayoutRes() {
        binding = GoodsDetailActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("商品详情");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());

        mData = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) getIntent().getSerializableExtra("data");
        // Returning right after finish() matters, because every later line dereferences mData.
        if (mData == null) {
            finish();
            return;
        }
        // The banner is made square at the full screen width, e.g. 1080 by 1080 pixels.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        // Pages rotate every 5000 ms. Both indicator colors are white, so only width marks the
        // current page: 20 for the selected bar against 10 for the others.
        binding.banner.setAdapter(new GoodsBannerAdapter(mData.getSmall_images().getString()))
                .setLoopTime(5000)
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.white))
                .setIndicatorNormalColor(ContextCompat.getColor(this, R.color.white))
                .setIndicatorNormalWidth(10)
                .setIndicatorSelectedWidth(20);
        DecimalFormat df = new DecimalFormat("0.##");
        binding.tvName.setText(mData.getTitle());
        // This is the same net price as the list row, final price minus coupon formatted with
        // "0.##". The header and info sections each show it next to the struck original.
        binding.tvPrice.setText(df.format(mData.getZk_final_price() - mData.getCoupon_amount()));
        binding.tvPriceInfo.setText(df.format(mData.getZk_final_price() - mData.getCoupon_amount()));
        binding.tvPriceOriginal.setText("￥" + df.format(mData.getZk_final_price()));
        binding.tvPriceOriginalInfo.setText("￥" + df.format(mData.getZk_final_price()));
        binding.tvPriceOriginal.getPaint().setFlags(binding.tvPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvPriceOriginalInfo.getPaint().setFlags(binding.tvPriceOriginalInfo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvSold.setText("月销量" + mData.getVolume());
        binding.tvCoupon.setText(df.format(mData.getCoupon_amount()) + "元优惠券");
        binding.tvShopName.setText(mData.getShop_title());
        if (mData.getInclude_mkt()) {
            Glide.with(MyApp.getContext()).load(R.mipmap.ic_tianmao).into(binding.imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.ic_tianmao).into(binding.imgFromShop);
        } else {
            Glide.with(MyApp.getContext()).load(R.mipmap.ic_taobao).into(binding.imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.ic_taobao).into(binding.imgFromShop);
        }
        LogUtil.e(mData.getItem_url());
        // The description address is built from item_id and passed through RetrofitUtil.server
        // before loading; item_url is only logged.
        binding.webView.loadUrl(RetrofitUtil.server("https://mdetail.tmall.com/templates/pages/desc?id="+mData.getItem_id()));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewClicked() {
        // The button and its surrounding row do the same thing. GetCouponActivity prefixes
        // "https:" when the link does not start with "http".
        binding.tvGetCoupon.setOnClickListener(view -> startActivity(GetCouponActivity.class, "url", mData.getCoupon_share_url()));
        binding.llGetCoupon.setOnClickListener(view -> startActivity(GetCouponActivity.class, "url", mData.getCoupon_share_url()));
    }
}
