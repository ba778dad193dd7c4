/*
 * Shows the current Wi-Fi state on the home tab. While disconnected it shows a waiting view with a
 * deduplicated list of nearby networks; once connected it shows an info view with the network
 * name, link quality, ping packet-loss result, LAN device count and a stored safety rating. A
 * broadcast receiver registered in initView and unregistered in onDestroy drives the switch
 * between the two views. Network-state broadcasts call setWiFiInfo, which either fills the info
 * view or shows the waiting view and calls scanWifiInfo; scan-result broadcasts refresh the list
 * only while the waiting view is visible. A background ping thread hands its loss percentage back
 * to the main thread through mHandler.
 */
package com.privania.router.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.router.R;
import com.privania.router.base.BaseFragment;
import com.privania.router.databinding.HomeFragmentBinding;
import com.privania.router.db.RouteSafeInfo;
import com.privania.router.db.RouteSafeUtil;
import com.privania.router.ui.CheckEvent;
import com.privania.router.ui.check.NetSpeedUtil;
import com.privania.router.ui.scan.DeviceEntity;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.StringUtil;
import com.privania.router.util.WifiUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    /**
     * View binding set in getLayoutRes; every view access in this class goes through it, so it
     * must be set before initView runs or any broadcast arrives.
     */
    HomeFragmentBinding binding;
    /**
     * Message code that mHandler checks to recognise the packet-loss result sent by the ping
     * thread.
     */
    public static final int LOSS = 0x0100;

    /**
     * Puts the given string into the fragment arguments under the key data; PagerAdapter passes
     * the page title here.
     */
    public static HomeFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the caller attaches the returned root view
        // itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void initHeaderView() {
        // On the first launch the flag is cleared before asking, so the permission prompt appears
        // only once; initView then runs from the permission callback, and on later launches it
        // runs directly.
        if (MainUtil.getInstance().getBoolean("first_run", true)) {
            MainUtil.getInstance().putBoolean("first_run", false);
            initPermissions();
        } else {
            initView();
        }
    }

    private void initPermissions() {
        Dexter.withContext(mContext)
                .withPermissions(android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // initView runs whatever the user granted, so the receiver is registered
                        // even when the location permissions were denied.
                        initView();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system dialog without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();
    }

    @Override
    protected void onViewClicked() {
        binding.tvConnect.setOnClickListener(v -> {
            startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
        });
        // Both check buttons post the same CheckEvent on the default EventBus; this fragment only
        // announces the request, and a subscriber elsewhere handles it.
        binding.tvCheck4g.setOnClickListener(v -> EventBus.getDefault().post(new CheckEvent()));
        binding.tvAdmin.setOnClickListener(v -> startActivity(RouterActivity.class));
        binding.tvCheckWifi.setOnClickListener(v -> EventBus.getDefault().post(new CheckEvent()));
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {
        // Only the receiver held in wifiReceiver is unregistered in onDestroy, so initView is
        // expected to run once per fragment instance. NETWORK_STATE_CHANGED_ACTION is a sticky
        // broadcast, so the current connection state arrives right after registration and sets up
        // the first view.
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);  //wifi打开与否
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);  //网络状态变化广播
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION); //列表更新广播
        mContext.registerReceiver(wifiReceiver, intentFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A fragment shown or hidden by a transaction keeps its lifecycle state, so the pause and
        // resume hooks are called by hand here.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        mContext.unregisterReceiver(wifiReceiver);
    }

    private WifiBroadcastReceiver wifiReceiver;

    // 广播接收网络状态改变广播
    private class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Wi-Fi on and off changes are only logged; the UI reacts only to the connection state
            // in the next branch.
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 80);
                switch (state) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        LogUtil.i("正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        LogUtil.i("已经关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        LogUtil.i("正在打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        LogUtil.i("已经打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        LogUtil.i("未知状态");
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                //接收网络变化的广播时，第二个参数是跟着广播过来的表面连接状态的信息
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                LogUtil.i("--NetworkInfo--" + info.toString());

                NetworkInfo.State wifiState = info.getState();
                LogUtil.i("--state--" + wifiState);
                // Only these three states change the UI; any other state leaves the current view
                // as it is. CONNECTING is treated like DISCONNECTED, so the scan list stays up
                // until the link is fully established.
                if (NetworkInfo.State.DISCONNECTED == wifiState) {
                    //说明，wifi没有连接上
                    LogUtil.i("wifi没连接上");
                    setWiFiInfo(false);
                } else if (NetworkInfo.State.CONNECTED == wifiState) {
                    LogUtil.i("wifi连接上了");
                    // The toast appears on every CONNECTED broadcast, including the sticky one
                    // delivered when the receiver is registered.
                    showShortToast("连接成功");
                    setWiFiInfo(true);
                } else if (NetworkInfo.State.CONNECTING == wifiState) {
                    LogUtil.i("wifi正在连接");
                    setWiFiInfo(false);
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                LogUtil.i("网络列表变化了");
                // The new batch is read while the waiting view is visible; no further scan is
                // requested from here.
                if (binding.scrollViewWait.getVisibility() == View.VISIBLE) {
                    setAdapter(WifiUtil.getInstance(mContext).getWifiManager().getScanResults());
                }
            }
        }
    }

    /**
     * Turns Wi-Fi on if needed, asks for a fresh scan and at once shows the results the system
     * already holds. The fresh batch arrives later through SCAN_RESULTS_AVAILABLE_ACTION and
     * replaces the list.
     */
    public void scanWifiInfo() {
        if (binding.scrollViewWait.getVisibility() != View.VISIBLE) {       //处于连接状态，该列表则不显示
            return;
        }
        WifiUtil wifiUtil = WifiUtil.getInstance(mContext);
        WifiManager wifiManager = wifiUtil.getWifiManager();
        if (wifiManager == null) { // 如果wifiManager为空则直接return
            return;
        }
        if (!wifiManager.isWifiEnabled()) {  // 如果没有开启WiFi
            wifiManager.setWifiEnabled(true); // 开启WiFi
        }
        // The results the system already holds are read even when the scan request is refused.
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        setAdapter(scanResults);
    }

    /**
     * Builds a new layout manager and adapter on every call, so each scan batch replaces the whole
     * list rather than updating it.
     */
    private void setAdapter(List<ScanResult> scanResult) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // filterScanResult changes scanResult in place, so scanResult and filteredResult are the
        // same list and a click position indexes the filtered entries.
        List<ScanResult> filteredResult = filterScanResult(scanResult);
        HomeWifiAdapter wifiAdapter = new HomeWifiAdapter(R.layout.wifi_item_home, filteredResult);
        binding.recyclerView.setAdapter(wifiAdapter);
        wifiAdapter.addChildClickViewIds(R.id.tv_admin);
        wifiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ScanResult scanResult1 = scanResult.get(position);
        });
    }

    /**
     * Keeps one entry per SSID, the one with the strongest level, in first-seen order, and drops
     * empty SSIDs. Example: [A -70, B -60, A -50, "" -40] becomes [A -50, B -60]; A keeps its
     * first position but takes the stronger reading.
     */
    public static List<ScanResult> filterScanResult(List<ScanResult> list) {
        LinkedHashMap<String, ScanResult> linkedHashMap = new LinkedHashMap<>(list.size());
        for (ScanResult scanResult : list) {
            if (linkedHashMap.containsKey(scanResult.SSID)) {
                ScanResult item = linkedHashMap.get(scanResult.SSID);
                if (scanResult.level > item.level) {
                    linkedHashMap.put(scanResult.SSID, scanResult);
                }
            } else {
                // The empty check can sit in the else branch because an empty SSID is never put
                // into the map.
                if (StringUtil.isEmpty(scanResult.SSID)) continue;
                linkedHashMap.put(scanResult.SSID, scanResult);
            }
        }
        // The input list is cleared and refilled rather than replaced, so it must be mutable, and
        // callers see the filtered entries in their own list.
        list.clear();
        list.addAll(linkedHashMap.values());
        return list;
    }

    /**
     * true fills the info view from the current connection; false switches to the waiting view and
     * starts a scan.
     */
    private void setWiFiInfo(boolean isConnected) {
        if (isConnected) {
            binding.scrollViewWait.setVisibility(View.GONE);
            binding.scrollViewInfo.setVisibility(View.VISIBLE);
            WifiUtil wifiUtil = WifiUtil.getInstance(mContext);
            WifiManager wifiManager = wifiUtil.getWifiManager();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String name = wifiInfo.getSSID() != null ?
                    wifiInfo.getSSID().trim() : "";
            binding.tvWifiName.setText(name);

            // Runs on its own thread; its result reaches tvWifiSetting later through mHandler,
            // after this method has returned.
            ping();
            int speed = wifiInfo.getLinkSpeed();   ////获取连接的速度
            binding.tvDevice.setText("1");
            // Overwrites the placeholder count with the number of ARP entries, synchronously on
            // the main thread.
            setDeviceSize();

            String connectivity;
            // Link speed is in Mbps. For example 150 gives 优, 72 gives 良, and 10 gives 差. If ping
            // fails with an IOException, its posted update later replaces this text with 异常.
            if (speed > 100) {
                connectivity = "优";
            } else if (speed > 10) {
                connectivity = "良";
            } else {
                connectivity = "差";
            }
            binding.tvConnectivity.setText(connectivity);

            // The rating is stored per BSSID, so a network keeps the rating it was first given.
            RouteSafeInfo routeSafeInfo = RouteSafeUtil.getInstance().queryContacts(wifiInfo.getBSSID());
            String safe;
            if (routeSafeInfo == null) {
                Random random = new Random();
                // nextInt(10) yields 0 to 9, so values 0 to 2 (about 3 in 10 new networks) get 高
                // and the rest get 中等; the choice is recorded via addContacts, so it is not drawn
                // again for that BSSID.
                if (random.nextInt(10) < 3) {
                    safe = "高";
                } else {
                    safe = "中等";
                }
                RouteSafeUtil.getInstance().addContacts(new RouteSafeInfo(null, name, wifiInfo.getBSSID(), safe));
            } else {
                safe = routeSafeInfo.getSafe();
            }

            binding.tvWifiSafe.setText(safe);
        } else {
            binding.scrollViewWait.setVisibility(View.VISIBLE);
            binding.scrollViewInfo.setVisibility(View.GONE);
            scanWifiInfo();
        }
    }

    private void ping() {
        new Thread(() -> {
            try {
                // -c 4 sends four echo requests and then prints a summary that includes the
                // packet-loss line.
                Process process = Runtime.getRuntime().exec("ping -c " + 4 + " " + NetSpeedUtil.serverHost("www.baidu.com")); //ping4次
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = "";
                Message msg = new Message();
                msg.what = LOSS;
                Bundle bundle = new Bundle();
                while ((line = bufferedReader.readLine()) != null) {
                    LogUtil.i(line);
                    // Example line: "4 packets transmitted, 4 received, 0% packet loss, time
                    // 3005ms". The third comma field is " 0% packet loss", and splitting it on
                    // spaces gives ["", "0%", "packet", "loss"]. Token 1 minus the percent sign is
                    // therefore "0".
                    if (line.contains("loss")) {
                        String[] split = line.split(",");
                        if (split.length > 2) {
                            String[] split1 = split[2].split(" ");
                            if (split1.length > 1) {
                                bundle.putString("loss", split1[1].replace("%", ""));
                            }
                        }
                        // Sent even when the parse found nothing; the bundle is then empty, and
                        // the handler reads "" and shows 正常.
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }
                }
                bufferedReader.close();
                process.destroy();
            } catch (IOException e) {
                // Posted through the handler because views may only be changed on the main thread.
                mHandler.post(() -> binding.tvConnectivity.setText("异常"));
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * Counts LAN neighbours by reading the kernel ARP table and shows the count in tvDevice.
     */
    private void setDeviceSize() {
        // 获取本地局域网的所有设备ip
        List<DeviceEntity> deviceEntities = new ArrayList<DeviceEntity>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            String line;
            // The first line holds the column titles, not an entry.
            br.readLine();      // 读取列标题
            while ((line = br.readLine()) != null) {
                // ARP rows have the columns IP address, HW type, Flags, HW address, Mask and
                // Device, hence indices 0, 2 and 3; rows with fewer than six fields are skipped.
                String[] splitted = line.split("[ ]+");
                if (splitted.length < 6) {
                    continue;
                }
                String ip = splitted[0];
                String macAddress = splitted[3];
                String Flags = splitted[2];
                deviceEntities.add(new DeviceEntity(ip, macAddress));
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            // Runs even after a read error, so the count shows the entries collected so far, or 0
            // if the file could not be opened.
            binding.tvDevice.setText(deviceEntities.size() + "");
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Created without a Looper, so it binds to the thread that builds the fragment, the main
     * thread, and handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LOSS) {
                String loss = msg.getData().getString("loss", "");
                // Only a loss of exactly 100 (every ping lost) counts as 异常; any other value,
                // including an empty one, shows 正常.
                if (loss.equals("100")) {
                    binding.tvWifiSetting.setText("异常");
                } else {
                    binding.tvWifiSetting.setText("正常");
                }
            }
            super.handleMessage(msg);
        }
    };
}
