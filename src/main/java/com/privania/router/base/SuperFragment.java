package com.privania.router.base;

import androidx.fragment.app.Fragment;

import com.privania.router.util.StringUtil;
import com.privania.router.util.ToastUtil;

public class SuperFragment extends Fragment {

    /****************************************** 常用工具 start ******************************************/

    protected boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    /****************************************** 常用工具 end ******************************************/

    /****************************************** 常用提示 start ******************************************/

    public void showShortToast(String str) {
        ToastUtil.showShortToast(str);
    }

    /**
     * Uses the application's resources, so it also works while the fragment is detached.
     */
    protected void showShortToast(int resId) {
        ToastUtil.showShortToast(SuperApplication.getContext().getResources().getString(resId));
    }

    /****************************************** 常用提示 end ******************************************/

}
