package com.privania.router.ui.home;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.router.R;

import java.util.List;

/**
 * Nearby networks shown by the not-connected view of the home tab: one row per SSID.
 */
public class HomeWifiAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {

    public HomeWifiAdapter(int layoutResId, List<ScanResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanResult item) {
        holder.setText(R.id.tv_name, item.SSID != null ? item.SSID.trim() : "");
    }
}
