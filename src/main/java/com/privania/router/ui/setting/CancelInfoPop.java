/*
 * Centered popup showing the text StringUtil.initAssets returns for cancel_info.txt, sized to 90%
 * of the screen width and at most 80% of its height. The disagree button only dismisses; the agree
 * row switches the check image, calls onClose.cancel when a listener is set, then dismisses.
 */
package com.privania.router.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.privania.router.R;
import com.privania.router.base.BasePop;
import com.privania.router.databinding.CancelInfoPopBinding;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

public class CancelInfoPop extends BasePop {

    CancelInfoPopBinding binding;

    public CancelInfoPop(Context context) {
        super(context);
        binding = CancelInfoPopBinding.bind(getContentView());
        // Listeners are attached only after binding is set, because onViewClicked reads it.
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
        binding.tvContent.setText(StringUtil.initAssets(context, "cancel_info.txt"));
    }

    @Override
    protected void onViewClicked() {
        binding.tvDisagree.setOnClickListener(v -> {
            dismiss();
        });
        binding.llAgree.setOnClickListener(v -> {
            binding.imgChose.setImageResource(R.mipmap.ic_circle_white_s);
            if (onClose != null) {
                onClose.cancel();
            }
            dismiss();
        });
    }

    /**
     * Optional listener; when it is null, agreeing only dismisses the popup.
     */
    public OnClose onClose;

    public interface OnClose {
        void cancel();
    }

    public void setOnClose(CancelInfoPop.OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_info_pop);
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
