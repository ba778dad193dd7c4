/*
 * Reads the current Wi-Fi DHCP info once when data loads and points the web view at the gateway
 * address; the header only sets up the title bar. Nothing reloads it later, so a network change
 * while the page is open keeps the old address.
 */
package com.privania.router.ui.home;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.RouterActivityBinding;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.WifiUtil;

/**
 * Router admin page: the gateway's own web page, http://<gateway>, in a web view.
 */
public class RouterActivity extends BaseActivity {

    RouterActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = RouterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("路由器管理");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        WifiManager wifiManager = WifiUtil.getInstance(this).getWifiManager();
        // Without a WifiManager or DHCP info the page stays blank and no error is shown.
        if (wifiManager == null) {
            return;
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            return;
        }
        // The gateway is an int in network byte order, e.g. 192.168.1.1 gives "192.168.1.1".
        String gateway = Formatter.formatIpAddress(dhcpInfo.gateway);
        // Plain http with no port or path, so the router's default page on port 80 is requested.
        binding.webView.loadUrl("http://" + gateway);
    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onDestroy() {
        // Destroying the web view here frees its resources together with the activity.
        binding.webView.destroy();
        super.onDestroy();
    }
}
