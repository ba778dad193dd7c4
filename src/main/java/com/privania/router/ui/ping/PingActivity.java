/*
 * Hosts two ping screens, a URL test and an IP test, in one container and switches between them
 * from a bottom radio group. loadData builds the list with the URL fragment at index 0 and the IP
 * fragment at index 1, then calls initView. initView shows index 0 and wires the radio buttons to
 * showFragment. showFragment hides the current fragment and adds or shows the chosen one in a
 * single transaction, so each fragment keeps its views and typed input across switches.
 */
package com.privania.router.ui.ping;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.PingActivityBinding;
import com.privania.router.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PingActivity extends BaseActivity {

    PingActivityBinding binding;

    private List<Fragment> fragmentList;//存放fragment
    private FragmentManager fragmentManager;
    /**
     * Index into fragmentList of the visible fragment; -1 means none has been shown yet, so the
     * first showFragment call skips the hide step.
     */
    public int curPosition = -1;

    @Override
    protected View getLayoutRes() {
        binding = PingActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        binding.includeToolbar.titleBar.setTitleText("PING测试");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> {
            finish();
        });

        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void loadData() {
        fragmentList = new ArrayList<>();
        UrlFragment urlFragment = new UrlFragment();
        fragmentList.add(urlFragment);
        IpFragment ipFragment = new IpFragment();
        fragmentList.add(ipFragment);
        // Called only after fragmentList is filled, because showFragment reads from it.
        initView();
    }

    @Override
    protected void initView() {

        showFragment(0);

        binding.bottomRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.radio_url:
                    showFragment(0);
                    break;
                case R.id.radio_ip:
                    showFragment(1);
                    break;
            }
        });

    }

    @Override
    protected void onViewClicked() {

    }

    private void showFragment(int index) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();// 开启一个Fragment事务
        if (curPosition != -1) {
            Fragment fragment = fragmentList.get(curPosition);
            if (fragment != null) {
                transaction.hide(fragment);// 隐藏前一个fragment
            }
        }
        curPosition = index;
        Fragment fragment = fragmentList.get(curPosition);// 得到下一个需要展示的fragment
        if (fragment == null) { // 对fragment进行判空
            return;
        }
        if (fragment.isAdded() == false) {// 判断这个fragment是否被添加过
            // On first display the fragment is added to fl_content, tagged with its index (for
            // example "1" for the IP fragment); later displays only unhide it.
            transaction.add(R.id.fl_content, fragment, String.valueOf(curPosition));
        } else {
            transaction.show(fragment);// 显示fragment
        }
        transaction.commit();// 提交事务
    }

}
