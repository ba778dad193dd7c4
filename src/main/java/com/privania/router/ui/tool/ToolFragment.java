/*
 * Tool menu screen: each entry opens its own activity, and the shop entry is made visible only
 * when an ad switch check reports it as enabled. The fragment also forwards hide and show changes
 * to its pause and resume handling.
 */
package com.privania.router.ui.tool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privania.router.base.BaseFragment;
import com.privania.router.databinding.ToolFragmentBinding;
import com.privania.router.ui.ad.uitl.AdSwitchUtil;
import com.privania.router.ui.ip.IpActivity;
import com.privania.router.ui.knowledge.KnowledgeActivity;
import com.privania.router.ui.ping.PingActivity;
import com.privania.router.ui.shop.ShopActivity;

public class ToolFragment extends BaseFragment  {
    ToolFragmentBinding binding;

    public static ToolFragment newInstance(String param) {
        Bundle args = new Bundle();
        // The param is stored under "data" in the fragment arguments, so it survives fragment
        // recreation.
        args.putSerializable("data", param);
        ToolFragment fragment = new ToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = ToolFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void initHeaderView() {
        // The callback can only show the shop entry; when visible is false the entry keeps the
        // visibility it has from the layout.
        new AdSwitchUtil(mContext, "50607", false, visible -> {
            if(visible){
                binding.tvShop.setVisibility(View.VISIBLE);//显示硬件商城
            }
        });
    }

    @Override
    protected void onViewClicked() {
        binding.tvPing.setOnClickListener(v -> startActivity(PingActivity.class));
        binding.tvIp.setOnClickListener(v -> {
            startActivity(IpActivity.class);
        });
        binding.tvKnowledge.setOnClickListener(v -> startActivity(KnowledgeActivity.class));
        // The listener is set whether or not the entry is visible; it only receives taps once the
        // ad switch check shows the entry.
        binding.tvShop.setOnClickListener(v -> startActivity(ShopActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing a fragment through a transaction does not call onPause or onResume, so
        // they are called here to keep pause and resume handling in step with whether the fragment
        // is on screen.
        if (hidden) {
            onPause();// 不在最前端显示 相当于调用了onPause();
        } else {
            onResume();// 在最前端显示 相当于调用了onResume();
        }
    }


}
