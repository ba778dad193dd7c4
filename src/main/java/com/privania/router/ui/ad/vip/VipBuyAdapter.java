/*
 * Binds each VIP plan entry to one card of a list. Each card's width is set to a third of the
 * screen minus a margin. The name and a formatted price are always shown, and three optional texts
 * are hidden when empty. The card background follows the entry's chose flag, which VipInfoActivity
 * sets before asking for a redraw.
 */
package com.privania.router.ui.ad.vip;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.router.R;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VipBuyAdapter extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {
    public VipBuyAdapter(int layoutResId, List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGroupEntity.VipBean item) {
        FrameLayout flItem = helper.getView(R.id.fl_item);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = flItem.getLayoutParams();
        // Three cards share the width left after 42dp is taken off. On a 1080px screen where 42dp
        // is 126px, each card is (1080-126)/3 = 318px. Integer division drops any remainder.
        layoutParams.width = (screenWidth-ScreenUtil.dp2px(getContext(), 42.0f))/3;

        helper.setText(R.id.tv_name, item.getName());
        // The pattern "0.##" keeps at most two decimals and drops trailing zeros, so 30.0 shows as
        // 30 and 19.5 as 19.5.
        helper.setText(R.id.tv_price, new DecimalFormat("0.##").format(item.getJiage()));

        // zi1, zi2 and zi3 each map to one text view, which is hidden when the value is empty and
        // shown with the text otherwise.
        if(StringUtil.isEmpty(item.getZi1())){
            helper.setGone(R.id.tv_info, true);
        }else {
            helper.setGone(R.id.tv_info, false);
            helper.setText(R.id.tv_info, item.getZi1());
        }

        if(StringUtil.isEmpty(item.getZi2())){
            helper.setGone(R.id.tv_time, true);
        }else {
            helper.setGone(R.id.tv_time, false);
            // The second field gets a leading slash, so "month" is shown as "/month" beside the
            // price.
            helper.setText(R.id.tv_time, "/"+item.getZi2());
        }

        if(StringUtil.isEmpty(item.getZi3())){
            helper.setGone(R.id.tv_original_price, true);
        }else {
            helper.setGone(R.id.tv_original_price, false);
            helper.setText(R.id.tv_original_price, item.getZi3());
        }
        // The background is chosen fresh on every bind, so a changed selection only appears after
        // the rows are rebound.
        if(item.isChose()){
            helper.setImageResource(R.id.img_bg, R.drawable.corner_bar_gold_goldt);
        }else {
            helper.setImageResource(R.id.img_bg, R.drawable.corner_bar_line_white);
        }
    }
}
