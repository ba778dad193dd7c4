/*
 * Runs a staged network check on screen: connection type, devices on the Wi-Fi subnet, download
 * speed, then server reachability together with the outside address. initHeaderView asks for a
 * permission and calls check(), and each stage starts the next, mostly through delayed posts on
 * mHandler, so the rows move one by one from waiting to a green or red result. The background work
 * reports back on the main thread through Handler messages, EventBus ScanEvents or a Retrofit
 * callback. The fields carry results between stages, and setNetService runs once both the ping and
 * the IP lookup have stored theirs.
 */
package com.privania.router.ui.check;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.base.BaseFragment;
import com.privania.router.databinding.CheckFragmentBinding;
import com.privania.router.db.WifiDeviceInfo;
import com.privania.router.db.WifiDeviceUtil;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ip.IpSouhuEntity;
import com.privania.router.util.FileUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.NetUtil;
import com.privania.router.util.WifiUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckFragment extends BaseFragment {

    /**
     * Set from the connected Wi-Fi in checkDevice. bssid is the key for the stored device list,
     * and it stays "" on mobile data, so device queries then run against "".
     */
    private String ssid = "";
    private String bssid = "";

    /**
     * Kept so onDestroy can cancel the subnet scan.
     */
    private NetworkSniffTask task;

    CheckFragmentBinding binding;

    /**
     * The network class string from NetUtil. The value "wifi" picks the Wi-Fi path, and the string
     * is also shown in the setting row and passed to the result screen.
     */
    private String net;
    private boolean isWifi;
    /**
     * Null until the first ping result arrives. "" marks a failed ping (100% loss or no average
     * line), and any other value is the average round-trip text. A non-null delay is one half of
     * the condition for calling setNetService.
     */
    private String delay;
    /**
     * Filled by getIp, or both set to "" when the lookup fails. A non-null ip/address pair is the
     * other half of the setNetService condition.
     */
    private String ip;
    private String address;
    /**
     * Written by the download thread from NetSpeedUtil. A value of 0 is shown as a failed check,
     * and avgUpload is derived from it in the LOADED case.
     */
    private double avgLoad;
    private double avgUpload;


    /**
     * Message codes for mHandler: DELAY carries the ping results, and LOADED signals that the
     * download test has finished.
     */
    public static final int DELAY = 0X100;
    public static final int LOADED = 0X200;


    /**
     * Handles messages from the ping and download threads on the looper of the thread that created
     * the fragment.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // The ping and download threads may answer after the fragment has gone.
            if (mContext == null) return;
            switch (msg.what) {
                case DELAY:
                    // Loss text from ping, such as "0" or "100". A missing key gives "", whose
                    // parse fails and is ignored, so the normal path runs with whatever delay came
                    // back.
                    String loss = msg.getData().getString("loss", "");
                    try {
                        if (Double.parseDouble(loss) == 100) {
                            //说明网络中断
                            delay = "";
                            binding.tvNetState.setText("网络连接异常");
                            // Only when getIp has also finished; otherwise getIp's callback calls
                            // setNetService later.
                            if (ip != null && address != null)
                                setNetService();
                            return;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    // This is "" when ping produced no average line, and setNetService shows that
                    // as a failure.
                    delay = msg.getData().getString("delay", "");
                    binding.tvNetState.setText("当前网络连接正常\n可正常上网");
                    if (ip != null && address != null)
                        setNetService();
                    break;
                case LOADED:
                    // The upload estimate is 20 to 50 percent of the download value, because
                    // nextInt(31) gives 0..30. For example, avgLoad 10 and a draw of 10 give 10 ×
                    // 30 / 100 = 3.
                    avgUpload = (avgLoad * (20d + (new Random().nextInt(31))) / 100);
                    // Waits 2000, 3000 or 4000 ms before showing the speed grade.
                    int time = (2 + new Random().nextInt(3)) * 1000;
                    postDelayed(() -> setNetConnect(), time);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stores the string under "data" in the arguments bundle.
     */
    public static CheckFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        CheckFragment fragment = new CheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = CheckFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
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

    /**
     * Called on the main thread for each ScanEvent from the scan task, so the device count follows
     * the rows the scan adds or removes. Events arrive only between the registration in
     * checkDevice and the unregistration in setNetService or onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanEvent event) {
        setDevice();
    }

    @Override
    protected void initHeaderView() {
        binding.imgProgress.setImageResource(R.mipmap.ic_circle_progress);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat);
        binding.imgProgress.startAnimation(anim);
        // The report is never inspected, so check() runs whether the permission is granted or
        // denied.
        Dexter.withContext(mContext)
                .withPermissions(Manifest.permission.READ_PHONE_STATE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        check();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request so the system dialog is shown instead of being
                        // cancelled.
                        token.continuePermissionRequest();
                    }
                    // On the first launch HomeFragment's request is still open and Dexter refuses
                    // this one: the check runs all the same.
                }).withErrorListener(error -> check()).onSameThread().check();
    }

    /**
     * Resets every row to its waiting state and restarts the spinner. check() calls this first, so
     * the restart button also begins from the same blank screen.
     */
    @Override
    protected void initView() {
        binding.llCheck.setVisibility(View.VISIBLE);
        binding.llResult.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);

        binding.imgProgress.setImageResource(R.mipmap.ic_circle_progress);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat);
        binding.imgProgress.startAnimation(anim);

        binding.tvNetState.setText("");

        binding.tvNetSetting.setText("--");
        binding.tvNetSettingState.setText("检测中");
        binding.tvNetSettingState.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        binding.tvWifiDevice.setText("--");
        binding.tvWifiDeviceState.setText("待检测");
        binding.tvWifiDeviceState.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        binding.tvNetConnect.setText("--");
        binding.tvNetConnectState.setText("待检测");
        binding.tvNetConnectState.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        binding.tvServer.setText("--");
        binding.tvServerState.setText("待检测");
        binding.tvServerState.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * Chooses the path. A connected Wi-Fi takes the Wi-Fi path, the Wi-Fi class without a
     * connection goes to the failure screen, and any other class takes the mobile path with isWifi
     * false. In the disconnected branch isWifi keeps its previous value.
     */
    private void check() {
        initView();
        net = NetUtil.getNetWorkClass(mContext);

        if (net.equals("wifi")) {
            if (WifiUtil.isWifiConnected(mContext)) {
                isWifi = true;
                setNetSetting();
            } else {
                setDisconnect();
            }
        } else {
            isWifi = false;
            setNetSetting();
        }
    }

    private void setDisconnect() {
        //联网失败
        int time = (1 + new Random().nextInt(3)) * 1000;
        mHandler.postDelayed(() -> {
            binding.llCheck.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvDetail.setVisibility(View.GONE);

            binding.tvNetState.setText("当前网络未连接");

            binding.tvNetSetting.setText("网络未连接");
            binding.tvNetSettingState.setText("未连接");
            binding.tvNetSettingState.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            binding.tvWifiDevice.setText("获取失败");
            binding.tvWifiDeviceState.setText("检测失败");
            binding.tvWifiDeviceState.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            binding.tvNetConnect.setText("获取失败");
            binding.tvNetConnectState.setText("检测失败");
            binding.tvNetConnectState.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            binding.tvServer.setText("获取失败");
            binding.tvServerState.setText("检测失败");
            binding.tvServerState.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        }, time);
    }

    private void setNetSetting() {
        // The device row only applies to Wi-Fi.
        binding.llWifiDevice.setVisibility(isWifi ? View.VISIBLE : View.GONE);

        // Pauses 1–3 s; the device stage starts only after the setting row has turned green.
        int time = (1 + new Random().nextInt(3)) * 1000;
        mHandler.postDelayed(() -> {
            binding.tvNetSetting.setText("已连接到" + net + "网络");
            binding.tvNetSettingState.setText("正常");
            binding.tvNetSettingState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            //网络连接检测OK,下一步wifi设备数量检测
            checkDevice();
        }, time);

    }

    /**
     * On Wi-Fi, records the network, shows the stored count at once and starts the subnet scan. On
     * either path it then waits 5–9 s before moving on, and the scan can keep running past that
     * point.
     */
    private void checkDevice() {
        binding.tvWifiDevice.setText("--");
        binding.tvWifiDeviceState.setText("检测中");
        binding.tvWifiDeviceState.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (isWifi) {
            WifiManager wifi = WifiUtil.getInstance(mContext).getWifiManager();
            WifiInfo info = wifi.getConnectionInfo();
            //在开启权限后才有ConnectWifi的权限，否则SSID会为null
            if (info != null && !info.getSSID().equals("<unknown ssid>")) {
                // The SSID is reported in quotes, so "\"Home\"" becomes Home.
                ssid = info.getSSID().replace("\"", "");
                bssid = info.getBSSID();
                if (!isEmpty(ssid)) {
                    //EventBus在Activity销毁时，调用了unregister解除注册，那就不能再使用了，未避免每次报错先进行一次判断：
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    setDevice();
                }
            }
            // The scan starts even when the SSID could not be read; ssid and bssid then keep their
            // previous values.
            task = new NetworkSniffTask(mContext);
            task.execute();
        }

        // The wait is 5000 to 9000 ms, because nextInt(5) gives 0..4.
        int time = (5 + new Random().nextInt(5)) * 1000;
        mHandler.postDelayed(() -> {
            if (!isWifi) {
                // On mobile data only this phone is counted.
                binding.tvWifiDevice.setText("在线设备数量 1");
                binding.tvWifiDeviceState.setText("正常");
                binding.tvWifiDeviceState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            }
            checkNetConnect();
        }, time);
    }

    /**
     * Counts the stored rows for the current bssid. The state stays white until setNetService
     * marks it as normal.
     */
    private void setDevice() {
        List<WifiDeviceInfo> devices = WifiDeviceUtil.getInstance().queryContacts(bssid);
        binding.tvWifiDevice.setText("在线设备数量 " + devices.size());
        binding.tvWifiDeviceState.setText("检测中");
        binding.tvWifiDeviceState.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    private void checkNetConnect() {
        binding.tvNetConnect.setText("--");
        binding.tvNetConnectState.setText("检测中");
        binding.tvNetConnectState.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // The download runs off the main thread. Its result comes back through LOADED, and the
        // Handler then schedules setNetConnect.
        new Thread(() -> {
            // Mobile and Wi-Fi use different test files.
            String url = !isWifi ?
                    "http://dldir1.qq.com/qqmi/aphone_lite/upgradepkg/VideoLite_V1.5.0.20045.apk" :
                    "http://dldir1.qq.com/qqmi/aphone_p2p/aphone_agent_http/TencentVideo_V8.4.45.26356_20563.apk";

            avgLoad = NetSpeedUtil.checkNetSpeed(FileUtil.getApkDirectory(mContext), url);
            mHandler.sendEmptyMessage(LOADED);
        }).start();
    }

    private void setNetConnect() {
        // The grade comes from avgLoad × 8: above 100 is the best grade, above 10 the middle one,
        // and anything else the lowest. For example, avgLoad 2.5 gives 20, the middle grade, while
        // avgLoad 0 gives the lowest grade with a red failure state.
        double load = avgLoad * 8d;
        String connectivity = load > 100 ? "优" : (load > 10 ? "良" : "差");
        binding.tvNetConnect.setText(connectivity);
        binding.tvNetConnectState.setText(avgLoad == 0 ? "检测失败" : "正常");
        binding.tvNetConnectState.setTextColor(ContextCompat.getColor(mContext, avgLoad == 0 ? R.color.red : R.color.green));
        checkService();
    }

    /**
     * Starts the ping and the IP lookup side by side. They can finish in either order, and
     * whichever finishes second finds the other's field set and calls setNetService.
     */
    private void checkService() {
        binding.tvServer.setText("--");
        binding.tvServerState.setText("检测中");
        binding.tvServerState.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        ping(NetSpeedUtil.serverHost("www.baidu.com"));
        getIp();
    }

    /**
     * Final step: sets the server row from delay, recounts devices and marks them normal, then
     * shows the result panel with the detail button. On mobile data the device row stays hidden,
     * so its count is not visible.
     */
    private void setNetService() {
        if (isEmpty(delay)) {
            binding.tvServer.setText("获取失败");
            binding.tvServerState.setText("检测失败");
            binding.tvServerState.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            binding.tvServer.setText("正常");
            binding.tvServerState.setText("正常");
            binding.tvServerState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        }

        //接收扫描wifi数据
        List<WifiDeviceInfo> devices = WifiDeviceUtil.getInstance().queryContacts(bssid);
        binding.tvWifiDevice.setText("在线设备数量 " + devices.size());
        binding.tvWifiDeviceState.setText("正常");
        binding.tvWifiDeviceState.setTextColor(ContextCompat.getColor(mContext, R.color.green));

        //必须放在最后
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        binding.llCheck.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Runs five pings in a child process and reads its output line by line into a single DELAY
     * message.
     */
    private void ping(String myHost) {
        new Thread(() -> {
            Runtime r = Runtime.getRuntime();
            try {
                String count = 5 + "";
                Process process = r.exec("ping -c " + count + " " + myHost);
                BufferedReader buf = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                Message message = new Message();
                message.what = DELAY;
                Bundle bundle = new Bundle();
                while ((line = buf.readLine()) != null) {
                    // The summary line looks like "5 packets transmitted, 5 received, 0% packet
                    // loss, time 4005ms". Its third comma part, " 0% packet loss", splits on
                    // spaces into "", "0%", …, so loss[1] gives "0" once the % is removed.
                    if (line.contains("loss")) {
                        String[] parts = line.split(",");
                        if (parts.length > 2) {
                            String[] loss = parts[2].split(" ");
                            if (loss.length > 1)
                                bundle.putString("loss", loss[1].replace("%", ""));
                        }
                    }
                    // A line such as "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" has
                    // 10.1/12.3/15.0/1.2 as its fourth space-separated field. Splitting that on
                    // "/" gives 12.3 as delay and 1.2 as diff.
                    if (line.contains("avg")) {
                        String[] result = line.split(" ");
                        if (result.length > 3) {
                            //提取出耗时
                            String[] times = result[3].split("\\/");
                            if (times.length > 3) {
                                bundle.putString("delay", times[1]);
                                bundle.putString("diff", times[3]);
                            }
                        }
                        // Stops at the average line, which ping prints after the loss line, so
                        // both values are already in the bundle.
                        buf.close();
                        break;
                    }
                }
                buf.close();
                process.destroy();
                message.setData(bundle);
                // Sent even when neither line matched, in which case the Handler shows the ping as
                // failed.
                mHandler.sendMessage(message);

            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }).start();
    }


    /**
     * Asks a remote IP service for the outside address and place name. Success and failure both
     * store ip and address, and each calls setNetService if the ping result has already arrived.
     */
    private void getIp() {
        RetrofitUtil.getRequest("http://pv.sohu.com/").getIpDetail()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (mContext == null) return;
                        try {
                            String data = response.body().string();
                            // Keeps the text from the first "{" through the first "}", so "var x =
                            // {...};" becomes "{...}". A missing brace makes indexOf return -1 and
                            // substring throw StringIndexOutOfBoundsException, which is caught
                            // below.
                            data = data.substring(data.indexOf("{"), data.indexOf("}") + 1);
                            LogUtil.e(data);
                            IpSouhuEntity ipSouhuEntity = GsonUtil.getInstance().fromJson(data, IpSouhuEntity.class);
                            // A null entity leaves ip and address unset, so setNetService is not
                            // triggered from here.
                            if (ipSouhuEntity == null) return;
                            ip = ipSouhuEntity.getCip();
                            address = ipSouhuEntity.getCname();
                            if (delay != null)
                                setNetService();
                        } catch (IOException | NullPointerException | JsonSyntaxException | StringIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            // Parse errors take the same path as a network failure.
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (mContext == null) return;
                        showShortToast(R.string.load_result_fail);
                        // The check goes on without the outside address, shown as "--".
                        ip = address = "";
                        if (delay != null)
                            setNetService();
                    }
                });

    }

    @Override
    protected void onViewClicked() {
        // Restart runs the whole check again from check().
        binding.tvRestart.setOnClickListener(v -> check());
        // Passes the stored results to the detail screen; they are whatever the last run left
        // behind.
        binding.tvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CheckResultActivity.class);
            intent.putExtra("isWifi", isWifi);
            intent.putExtra("avgLoad", avgLoad);
            intent.putExtra("avgUpload", avgUpload);
            intent.putExtra("address", address);
            intent.putExtra("net", net);
            intent.putExtra("ip", ip);
            intent.putExtra("delay", delay);
            startActivity(intent);
        });

    }

    /**
     * Maps hide and show to the pause and resume callbacks, so switching tabs acts like leaving
     * the screen and coming back.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    /**
     * 异步开启
     */
    private class NetworkSniffTask extends AsyncTask<Void, Void, Void> {
        /**
         * 弱引用
         */
        private WeakReference<Context> mContextRef;

        public NetworkSniffTask(Context context) {
            mContextRef = new WeakReference<>(context);
        }


        @Override
        protected Void doInBackground(Void... voids) {
            // Any error ends the scan quietly, and rows written before it remain stored.
            try {
                Context context = mContextRef.get();
                if (context != null) {
                    WifiManager wifiManager = WifiUtil.getInstance(mContext).getWifiManager();

                    String hostIp = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                    String subnet = hostIp.substring(0, hostIp.lastIndexOf(".") + 1);
                    InetAddress inetAddress;
                    // isCancelled lets onDestroy's cancel stop the loop before the next address.
                    for (int i = 0; i < 255 && !isCancelled(); i++) {
                        String testIp = subnet + i;
                        inetAddress = InetAddress.getByName(testIp);
                        boolean reachable = inetAddress.isReachable(1000);
                        // Does a reverse lookup. If it returns nothing, or only the address
                        // itself, the device is labelled as unknown.
                        String hostName = inetAddress.getCanonicalHostName();
                        if (isEmpty(hostName) || hostName.equals(testIp))
                            hostName = "未知设备";
                        // Reachable hosts are stored, and unreachable ones are deleted if already
                        // stored for this bssid. Each change posts a ScanEvent so onMessageEvent
                        // refreshes the count.
                        if (reachable) {
                            WifiDeviceInfo device = new WifiDeviceInfo(null, System.currentTimeMillis(), ssid, bssid, hostName, testIp);
                            LogUtil.d(device.toString());
                            //插入新设备
                            WifiDeviceUtil.getInstance().addContacts(device);
                            //装载数据
                            EventBus.getDefault().post(new ScanEvent());
                        } else {
                            WifiDeviceInfo device = WifiDeviceUtil.getInstance().queryContacts(bssid, testIp);
                            if (device != null) {
                                //删除离线设备
                                WifiDeviceUtil.getInstance().deleteContact(device);
                                //重新装载数据
                                EventBus.getDefault().post(new ScanEvent());
                            }
                        }
                    }
                }
            } catch (Throwable t) {
            }
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check's pending steps go with the fragment.
        mHandler.removeCallbacksAndMessages(null);
        // Unregisters so that ScanEvents from the scan no longer reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (task != null) {
            // cancel(true) marks the task as cancelled, so the scan loop exits at its next
            // isCancelled check.
            task.cancel(true);
            task = null;
        }
    }


}
