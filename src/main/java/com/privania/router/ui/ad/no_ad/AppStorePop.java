/*
 * Shows a centred popup, 80% of the screen wide and at most 90% high, that offers the app store,
 * feedback or cancel. Every dismissal stores today's date under "last_show_ad_time", and cancel
 * reads that date first so that it shows an InsertAD only when the popup has not been dismissed
 * today.
 */
package com.privania.router.ui.ad.no_ad;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privania.router.R;
import com.privania.router.base.BasePop;
import com.privania.router.databinding.AppStorePopBinding;
import com.privania.router.ui.ad.ad.InsertAD;
import com.privania.router.ui.setting.FeedbackActivity;
import com.privania.router.util.DateTimeUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;

public class AppStorePop extends BasePop {

    /**
     * Field initializers run after super(context) returns, so the binding is ready when the
     * constructor calls onViewClicked.
     */
    AppStorePopBinding binding = AppStorePopBinding.bind(getContentView());

    private Activity activity;

    public AppStorePop(Activity context) {
        super(context);
        // activity is assigned only after this call, which works because the listeners read it
        // when clicked, not when registered.
        onViewClicked();
        this.activity = context;
        setPopupGravity(Gravity.CENTER);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.9));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));

        //半透明
        setBackground(R.color.black_t50);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_store_pop);
    }

    @Override
    public void onViewClicked() {
        binding.tvToAppStore.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CommentUploadActivity.class);
            activity.startActivity(intent);
            PackageUtil.goAppShop(activity);
            dismiss();
        });
        binding.tvFeedback.setOnClickListener(view -> {
            Intent intent = new Intent(activity, FeedbackActivity.class);
            activity.startActivity(intent);
            dismiss();
        });
        binding.tvCancel.setOnClickListener(view -> {
            String last_show_ad_time = MainUtil.getInstance().getString("last_show_ad_time");
            // This check has to come before dismiss(), which writes today's date; in the reverse
            // order the dates would always match and the ad would never show.
            if (!last_show_ad_time.equals(DateTimeUtil.getCurrentTime_ymd())) {
                new InsertAD(activity, "");
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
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
