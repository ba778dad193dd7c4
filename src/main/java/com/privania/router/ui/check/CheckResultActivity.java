/*
 * Shows the result of a network check. initHeaderView sets up the title bar, reads the speeds,
 * address, network type, external IP and delay passed in the launching Intent, and writes them
 * into the views, showing -- for empty values. Speeds above 1000 are divided by 1024 and labelled
 * MB/s; smaller speeds are labelled KB/S. When the isWifi extra is true, which is its default, it
 * also fills in the SSID, internal IP, MAC address and a broadcast address that
 * getBroadcastAddress computes from the Wi-Fi DHCP info. The other lifecycle hooks are empty, so
 * all the work happens in initHeaderView.
 */
package com.privania.router.ui.check;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.view.View;

import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.CheckResultActivityBinding;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MobileInfoUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.WifiUtil;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;

public class CheckResultActivity extends BaseActivity {

    CheckResultActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        // Kept in a field because initHeaderView reads every view through binding, so it relies on
        // this method having run first.
        binding = CheckResultActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        // Sets the title bar's top margin to the status bar height so the bar sits below the
        // status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("网络详情");//设置标题
        binding.includeToolbar.titleBar.isShowBackImageView(true);//设置是否显示返回按钮
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        // Missing extras fall back to defaults: isWifi to true and both speeds to 0. A launch with
        // no extras therefore shows 0 KB/S and still fills the Wi-Fi section.
        boolean isWifi = getIntent().getBooleanExtra("isWifi", true);
        double avgDownload = getIntent().getDoubleExtra("avgLoad", 0);
        double avgUpload = getIntent().getDoubleExtra("avgUpload", 0);
        String address = getIntent().getStringExtra("address");
        String net = getIntent().getStringExtra("net");
        String ip = getIntent().getStringExtra("ip");
        String delay = getIntent().getStringExtra("delay");

        // The connection state depends only on delay; an empty delay counts as a failed check.
        if (isEmpty(delay)) {
            binding.tvState.setText("网络连接异常");
        } else {
            binding.tvState.setText("网络连接正常");
        }

        DecimalFormat df = new DecimalFormat("0.##");
        String uploadUnit;

        // The switch point is 1000 but the divisor is 1024. For example, 1536 shows as 1.5 MB/s,
        // 1000 stays 1000 KB/S, and 1010 shows as 0.99 MB/s, because df keeps at most two decimals
        // and drops trailing zeros.
        if (avgUpload > 1000) {
            uploadUnit = "MB/s";

            avgUpload = avgUpload / 1024;
        } else {
            uploadUnit = "KB/S";
        }

        binding.tvUpload.setText(df.format(avgUpload));
        binding.tvUploadUnit.setText("上行\n" + uploadUnit);

        String downloadUnit;
        if (avgDownload > 1000) {
            downloadUnit = "MB/s";

            avgDownload = avgDownload / 1024;
        } else {
            downloadUnit = "KB/S";
        }

        binding.tvDownload.setText(df.format(avgDownload));
        binding.tvDownloadUnit.setText("下行\n" + downloadUnit);

        // Empty values become --. Delay always gets the ms suffix, so an empty delay reads --ms.
        binding.tvAddress.setText("地址：" + (isEmpty(address) ? "--" : address));
        binding.tvType.setText("类型：" + (isEmpty(net) ? "--" : net));
        binding.tvIpOut.setText("外网IP：" + (isEmpty(ip) ? "--" : ip));
        binding.tvDelay.setText("网络延迟：" + (isEmpty(delay) ? "--" : delay) + "ms");

        if (isWifi) {
            WifiInfo wifiInfo = WifiUtil.getInstance(this).getWifiManager().getConnectionInfo();
            LogUtil.e(wifiInfo.toString());
            String name = "";
            // A null SSID leaves name empty instead of failing on trim.
            if (wifiInfo.getSSID() != null) {

                name = wifiInfo.getSSID().trim();
            }
            binding.tvWifiName.setText(name);

            binding.tvIpIn.setText("内网IP：" + MobileInfoUtil.getInternalMobileIpAddress());
            // If the MAC lookup throws, the stack trace is printed and tvMac keeps its layout
            // text.
            try {
                binding.tvMac.setText("MAC地址：" + MobileInfoUtil.getMacAddress(this));
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (SocketException e) {
                e.printStackTrace();
            }

            try {
                // InetAddress.toString gives hostname/address, so with no hostname the text reads
                // like /192.168.1.255. A null DHCP info ends in the catch below and leaves tvHide
                // unchanged.
                binding.tvHide.setText("广播地址：" + getBroadcastAddress().toString());
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 获取广播地址。广播地址：将网络位设置成全1，主机位设置为全1，就是广播地址（另只能用于目的地址，不能作为源地址）
     * 计算方法：广播地址=IP地址 |（～子网掩码
     * ） 就可以获得广播地址了。
     */
    public InetAddress getBroadcastAddress() throws UnknownHostException {
        DhcpInfo dhcpInfo = WifiUtil.getInstance(this).getWifiManager().getDhcpInfo();
        if (dhcpInfo == null) {
            throw new UnknownHostException();
        }
        int mask = ~dhcpInfo.netmask;
        int ip=dhcpInfo.ipAddress;
        int broadcast = mask | ip;
        byte[] quads = new byte[4];
        // Bytes are taken from the lowest 8 bits upward, so quads[0] comes from the low byte. This
        // matches the DhcpInfo int layout, where the first octet sits in the lowest byte.
        for (int k = 0; k < 4; k++)
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        return InetAddress.getByAddress(quads);
    }
}
