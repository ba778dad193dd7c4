/*
 * Lets the user pick a payment method for the VIP plan passed in the "data" extra and shows its
 * price. On buy it starts PayActivity with the plan and the chosen method. payType holds the
 * choice between clicks: 0 for Alipay, 1 for WeChat.
 */
package com.privania.router.ui.ad.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.PayModeActivityBinding;
import com.privania.router.ui.ad.vip.VipGroupEntity;
import com.privania.router.util.LoginUtil;
import com.privania.router.util.ScreenUtil;

import java.text.DecimalFormat;

/**
 * 支付方式，支付宝和微信
 */

public class PayModeActivity extends BaseActivity {

    private VipGroupEntity.VipBean mData;
    /**
     * Starts at 0, so Alipay is the choice if the user taps buy without picking one.
     */
    private int payType = 0;

    PayModeActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PayModeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        this.setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("支付订单");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        // "0.##" drops trailing zeros and keeps at most two decimals, so 30.0 shows as ¥30 and
        // 19.9 as ¥19.9.
        DecimalFormat df = new DecimalFormat("0.##");
        mData = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        // With no plan the price label keeps its layout text, and mData stays null for the buy
        // button.
        if (mData != null) {
            binding.tvPrice.setText("¥" + df.format(mData.getJiage()));
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewClicked() {
        //支付宝
        binding.tvAli.setOnClickListener(v -> {
            payType = 0;
            // The right-hand tick drawable marks the selected method; each listener sets it on its
            // own row and clears it from the other row.
            binding.tvAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alipay, 0, R.mipmap.ic_right, 0);
            binding.tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wxpay, 0, 0, 0);
        });

        //微信
        binding.tvWx.setOnClickListener(v -> {
            payType = 1;
            binding.tvAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alipay, 0, 0, 0);
            binding.tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wxpay, 0, R.mipmap.ic_right, 0);
        });

        //立即购买
        binding.tvBuy.setOnClickListener(v -> {
            // Nothing happens here when LoginUtil.isLogin returns false; a null mData is still
            // passed on, and PayActivity then loads nothing.
            if (LoginUtil.isLogin(this)) {
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("type", payType);
                intent.putExtra("data", mData);
                startActivity(intent);
            }
        });
    }

}
