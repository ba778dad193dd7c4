/*
 * Shows a spinning progress image while nearby Wi‑Fi networks are scanned, then after a random 5–9
 * second delay swaps the search panel for the result list. startScan registers a scan-results
 * receiver, posts that delayed swap on the handler and calls scanWifiInfo, which requests a scan
 * and passes the currently held results through setAdapter. Every scan-results broadcast calls
 * scanWifiInfo again, so the list is rebuilt until the delayed task unregisters the receiver.
 * filterScanResult keeps the strongest entry per SSID before rows are bound, and initHeaderView
 * must create the receiver before the first startScan.
 */
package com.privania.router.ui.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.router.R;
import com.privania.router.base.BaseFragment;
import com.privania.router.databinding.ScanFragmentBinding;
import com.privania.router.util.LogUtil;
import com.privania.router.util.StringUtil;
import com.privania.router.util.WifiUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class ScanFragment extends BaseFragment {

    ScanFragmentBinding binding;

    public static ScanFragment newInstance(String param1) {
        ScanFragment fragment = new ScanFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    /**
     * Created once in initHeaderView and shared by every startScan call, including restarts; it is
     * registered on mContext, so unregistering must use that same context.
     */
    private WifiBroadcastReceiver wifiReceiver;

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = ScanFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {
        binding.imgProgress.setImageResource(R.mipmap.ic_circle_progress);
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat);
        binding.imgProgress.startAnimation(operatingAnim);
        wifiReceiver = new WifiBroadcastReceiver();
        startScan();
    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void onViewClicked() {
        binding.tvRestart.setOnClickListener(v -> {
            startScan();
        });
    }

    private final Handler handler = new Handler();

    /**
     * Each call registers the receiver again. It is unregistered when the delayed task runs, or
     * with the view before that.
     */
    private void startScan() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mContext.registerReceiver(wifiReceiver, filter);
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.llResult.setVisibility(View.GONE);
        binding.imgProgress.setImageResource(R.mipmap.ic_circle_progress);
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat);
        binding.imgProgress.startAnimation(operatingAnim);
        // nextInt(5) yields 0 to 4, so the delay is 5000 to 9000 ms in whole seconds; a draw of 2
        // gives (2 + 5) * 1000 = 7000 ms.
        int time = (new Random().nextInt(5) + 5) * 1000;
        // When this runs, the result panel shows whatever list the most recent scan produced;
        // unregistering stops later broadcasts from rebuilding it.
        handler.postDelayed(() -> {
            binding.llSearch.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.VISIBLE);
            mContext.unregisterReceiver(wifiReceiver);
        }, time);
        scanWifiInfo();
    }

    public void scanWifiInfo() {
        WifiManager wifiManager = WifiUtil.getInstance(mContext).getWifiManager();
        // With no WifiManager nothing is scanned and the list keeps its previous contents, but the
        // delayed panel swap still runs.
        if (wifiManager == null) {
            return;
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();
        // getScanResults gives the results the system already holds, also when it refuses the
        // scan. Newer ones arrive through SCAN_RESULTS, which calls this method again.
        //得到扫描结果
        List<ScanResult> results = wifiManager.getScanResults();
        setAdapter(results);
    }

    /**
     * A new layout manager and adapter are created on each call, so every broadcast replaces the
     * whole list instead of updating it.
     */
    private void setAdapter(List<ScanResult> results) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setNestedScrollingEnabled(false);
        results = filterScanResult(results);
        WifiAdapter adapter = new WifiAdapter(R.layout.wifi_item, results);
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_admin);
        // results is reassigned above, so the lambda needs this effectively final copy.
        List<ScanResult> finalResults = results;
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ScanResult result = finalResults.get(position);
        });
    }

    /**
     * 过滤到重复的wifi热点，保留信号强度强的
     *
     * @param scanResult 原始扫描结果
     * @return 过滤后的扫描结果
     */
    public static List<ScanResult> filterScanResult(List<ScanResult> scanResult) {
        // LinkedHashMap keeps the order in which each SSID first appears; putting a new value for
        // an existing key does not move it.
        LinkedHashMap<String, ScanResult> map = new LinkedHashMap<String, ScanResult>(scanResult.size());
        for (ScanResult result : scanResult) {
            if (map.containsKey(result.SSID)) {
                ScanResult oldResult = map.get(result.SSID);
                // level is in dBm, so higher is stronger: a -45 entry replaces an earlier -70 one,
                // while on a tie the first one seen stays.
                if (result.level > oldResult.level) {
                    map.put(result.SSID, result);
                }
            } else {
                // Entries whose SSID StringUtil.isEmpty reports as empty never enter the map, so
                // the containsKey branch never meets them.
                if (StringUtil.isEmpty(result.SSID)) {
                    continue;
                }
                map.put(result.SSID, result);
            }
        }
        // The caller's list is cleared, refilled in place and returned, so it must be mutable, and
        // the list passed in ends up holding only the filtered entries.
        scanResult.clear();
        scanResult.addAll(map.values());
        return scanResult;
    }

    @Override
    protected void setData() {

    }

    /**
     * Reacts only to scan-results broadcasts; since scanWifiInfo asks for a new scan each time,
     * scans follow one another while the receiver stays registered.
     */
    private class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //扫描信息返回广播
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                LogUtil.i("网络列表变化了");
                scanWifiInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search panel shows while the delayed task is pending.
        if (binding.llSearch.getVisibility() == View.VISIBLE) {
            handler.removeCallbacksAndMessages(null);
            mContext.unregisterReceiver(wifiReceiver);
        }
    }

    /**
     * When the fragment is hidden or shown instead of replaced, this forwards the change to
     * onPause or onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }
}
