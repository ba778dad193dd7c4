/*
 * Pings a user-entered host address with the system ping command on a background thread and
 * displays the packet loss, average delay and a rating. The tap handler checks the address with
 * StringUtil.isHttpUrl. ping runs the process and parses its summary into a Bundle, which mHandler
 * receives as a DELAY message and uses to rebuild the views. The button is disabled from the start
 * of a run until handleMessage processes its result.
 */
package com.privania.router.ui.ping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privania.router.R;
import com.privania.router.base.BaseFragment;
import com.privania.router.databinding.UrlFragmentBinding;
import com.privania.router.util.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class UrlFragment extends BaseFragment{

    UrlFragmentBinding binding;
    public static final int DELAY = 256;

    /**
     * Built with Handler(), so it runs on the Looper of the thread that constructed this fragment;
     * only messages whose what equals DELAY touch the views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DELAY) {
                resetUI();
                binding.tvPing.setEnabled(true);

                // An absent loss becomes "", which parseDouble rejects; the catch lets the code go
                // on to the delay check.
                String loss = msg.getData().getString("loss", "");
                try {
                    double d_loss = Double.parseDouble(loss);
                    // Total loss shows "--ms" with the circle_bar_cha rating and skips the delay
                    // branch.
                    if (d_loss ==100.0){
                        binding.tvResult.setText("--ms");
                        binding.tvResult.setVisibility(View.VISIBLE);
                        binding.tvState.setText("极差");
                        binding.tvState.setBackgroundResource(R.drawable.circle_bar_cha);
                        binding.tvState.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (NumberFormatException e){

                }

                String delay = msg.getData().getString("delay");
                // With no average parsed, only the address hint is shown; unlike the IP screen, no
                // example view is revealed.
                if (isEmpty(delay)){
                    binding.tvInfo.setVisibility(View.VISIBLE);
                    binding.tvInfo.setText("请检查网址是否正确");
                    return;
                }

                binding.tvResult.setText(delay+"ms");
                binding.tvResult.setVisibility(View.VISIBLE);
                try {
                    // For example "42.0" rates circle_bar_hao, "120.0" circle_bar_mid, and "150.0"
                    // circle_bar_cha, since both bounds are strict.
                    double d_delay = Double.parseDouble(delay);
                    if (d_delay <50.0){
                        binding.tvState.setText("极好");
                        binding.tvState.setBackgroundResource(R.drawable.circle_bar_hao);
                    } else if (d_delay < 150.0){
                        binding.tvState.setText("中等");
                        binding.tvState.setBackgroundResource(R.drawable.circle_bar_mid);
                    } else {
                        binding.tvState.setText("极差");
                        binding.tvState.setBackgroundResource(R.drawable.circle_bar_cha);
                    }
                } catch (NumberFormatException e){
                }

                binding.tvState.setVisibility(View.VISIBLE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = UrlFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView() {

    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void onViewClicked() {
        binding.tvPing.setOnClickListener(v -> {
            String address = binding.etAddress.getText().toString();
            // Accepted text is appended to the ping command as typed; rejected input only shows
            // the hint.
            if (StringUtil.isHttpUrl(address)) {
                ping(address);
            } else {
                resetUI();
                binding.tvInfo.setVisibility(View.VISIBLE);
                binding.tvInfo.setText("请检查网址是否正确");
            }

        });
    }

    private void ping(String url) {
        resetUI();
        binding.progressLoading.setVisibility(View.VISIBLE);
        binding.tvPing.setEnabled(false);
        new Thread( () -> {

            try {

                Runtime run = Runtime.getRuntime();//返回与当前 Java 应用程序相关的运行时对象
                Process proc = run.exec("ping -c 5 " + url);// 启动另一个进程来执行ping命令
                //ping -c 5  代表发5个包

                BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                String line = null;

                Message m = new Message();
                m.what = DELAY;
                Bundle bundle = new Bundle();

                //解析ping的输出，提取丢包率和平均延迟
                while ((line = br.readLine()) != null) {
                    // Loss is space token 1 of comma field 2, so " 0% packet loss" yields "0".
                    if (line.contains("loss")) {
                        String[] list = line.split(",");
                        if (list.length > 2) {
                            String[] loss_list = list[2].split(" ");
                            if (loss_list.length > 1){
                                String loss = loss_list[1].replace("%","");
                                bundle.putString("loss", loss);
                            }
                        }
                    }
                    // In "rtt min/avg/max/mdev = a/b/c/d ms", space token 3 is split on slashes,
                    // giving b as delay and d as diff. Reading stops after this line whatever it
                    // held.
                    if (line.contains("avg")) {
                        String[] list = line.split(" ");
                        if (list.length > 3) {
                            String[] time_list = list[3].split("\\/");
                            if (time_list.length > 3){
                                String delay = time_list[1];
                                bundle.putString("delay", delay );

                                String diff = time_list[3];
                                bundle.putString("diff", diff );
                            }
                        }
                        br.close();
                        break;//跳出循环
                    }

                }
                br.close();
                // destroy ends the process even if output was left unread after the break. The
                // possibly empty Bundle is then sent, so the loading view is cleared.
                proc.destroy();
                m.setData(bundle);
                mHandler.sendMessage(m);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Hides the result views and restores the prompt; unlike the IP screen, tvDemo is not touched
     * here.
     */
    private void resetUI() {
        binding.tvInfo.setVisibility(View.GONE);
        binding.progressLoading.setVisibility(View.GONE);
        binding.tvResult.setVisibility(View.GONE);
        binding.tvState.setVisibility(View.GONE);
        binding.tvInfo.setText("请输入你想测试的网址");
    }

}
