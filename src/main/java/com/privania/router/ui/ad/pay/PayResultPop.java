/*
 * Centered popup that asks whether the payment finished and closes the payment screens to match
 * the answer.
 */
package com.privania.router.ui.ad.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.privania.router.R;
import com.privania.router.base.BasePop;
import com.privania.router.base.MyApp;
import com.privania.router.databinding.PayResultPopBinding;
import com.privania.router.util.ScreenUtil;

/**
 * 支付结束后是否完成
 */

public class PayResultPop extends BasePop {

    /**
     * Field initializers run after super(context) returns, so the content view must exist by then,
     * and binding is still null for anything BasePop calls during its own constructor.
     */
    PayResultPopBinding binding = PayResultPopBinding.bind(this.getContentView());

    public PayResultPop(Activity context) {
        super(context);
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Height wraps the content up to 90% of the screen, so a 2000 px screen caps it at 1800
        // px; width is fixed at 80%.
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.9));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setBackground(R.color.black_t50);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pay_result_pop);
    }

    @Override
    public void onViewClicked() {
        //完成
        binding.tvFinish.setOnClickListener(v -> {
            // Done closes both payment screens; not done, below, closes only PayActivity, which
            // leaves the user on method selection.
            MyApp.finishActivity(PayActivity.class);
            MyApp.finishActivity(PayModeActivity.class);
        });

        //未完成
        binding.tvUnfinish.setOnClickListener(v -> {
            MyApp.finishActivity(PayActivity.class);
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
