package com.privania.router.base;

import com.privania.router.util.ToastUtil;

/**
 * 通用返回结果：status为0表示成功，否则msg为原因
 */

public class ResultEntity {
    private int status;
    private String msg;

    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * Returns msg and shows it as a toast, so a refusal from the server is not silent.
     */
    public String getError() {
        ToastUtil.showShortToast(msg);
        return msg;
    }
}
