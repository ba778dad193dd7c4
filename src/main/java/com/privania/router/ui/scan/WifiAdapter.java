/*
 * Binds each scan result to a row with its trimmed SSID, a 1–9 signal score and a safety label
 * stored per BSSID.
 */
package com.privania.router.ui.scan;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.router.R;
import com.privania.router.db.RouteSafeInfo;
import com.privania.router.db.RouteSafeUtil;

import java.util.List;
import java.util.Random;

public class WifiAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {

    public WifiAdapter(int layoutResId, List<ScanResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanResult item) {
        String name = "";
        if (item.SSID != null) {
            name = item.SSID.trim();
        }
        holder.setText(R.id.tv_name, name);
        // The score is 9 down to -50 dBm and below that drops one per 5 dB with Java's truncating
        // division: -51 gives 9 + 0 - 1 = 8, -70 gives 9 - 4 - 1 = 4, and -100 gives -2, clamped
        // to 1.
        int level = 9;
        if (item.level < -50) {
            level = 9 + (item.level + 50) / 5 - 1;
        }
        if (level < 1) {
            level = 1;
        }
        holder.setText(R.id.tv_single, level + "");
        String safe = "";
        RouteSafeInfo info = RouteSafeUtil.getInstance().queryContacts(item.BSSID);
        // With no stored record for the BSSID a label is drawn at random, nextInt(10) below 3
        // giving 高, and saved, so later bindings of that BSSID reuse it.
        if (info == null) {
            if (new Random().nextInt(10) < 3) {
                safe = "高";
            } else {
                safe = "中等";
            }
            RouteSafeUtil.getInstance().addContacts(new RouteSafeInfo(null, name, item.BSSID, safe));
        } else {
            safe = info.getSafe();
        }
        holder.setText(R.id.tv_safe, safe);
    }
}
