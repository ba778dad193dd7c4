/*
 * Binds one product row for a multi-type list. It casts each item to MapDataBean, sizes and loads
 * the picture with Glide, and fills the title, coupon, net price and struck-through original
 * price. A tap starts GoodsDetailActivity with the whole bean under the "data" extra, which that
 * activity reads back with the same key.
 */
package com.privania.router.ui.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.router.R;
import com.privania.router.base.MyApp;
import com.privania.router.util.ScreenUtil;

import java.text.DecimalFormat;

public class GoodsAdapter extends BaseItemProvider<Object> {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean entity = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) item;

        ImageView imageView = holder.getView(R.id.img);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The picture is a square a quarter of the screen wide, e.g. 270 by 270 pixels on a
        // 1080-pixel-wide screen.
        params.width = screenWidth / 4;
        params.height = params.width;
        Glide.with(MyApp.getContext()).load(entity.getPict_url()).into(imageView);

        // "0.##" keeps at most two decimals and drops trailing zeros, so 12.50 prints as "12.5"
        // and 20.00 as "20".
        DecimalFormat df = new DecimalFormat("0.##");
        holder.setText(R.id.tv_name, entity.getTitle());
        holder.setText(R.id.tv_coupon, "劵￥" + df.format(entity.getCoupon_amount()));
        // The shown price is the final price minus the coupon, e.g. 39.9 with a 10 coupon gives
        // "29.9".
        holder.setText(R.id.tv_price, df.format(entity.getZk_final_price() - entity.getCoupon_amount()));
        TextView tvPriceOriginal = holder.getView(R.id.tv_price_original);
        tvPriceOriginal.setText("￥" + df.format(entity.getZk_final_price()));
        // OR-ing the strike-through flag into the current flags keeps the flags already set.
        tvPriceOriginal.getPaint().setFlags(tvPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imgFrom = holder.getView(R.id.img_from);
        if (entity.getInclude_mkt()) {
            Glide.with(MyApp.getContext()).load(R.mipmap.ic_tianmao).into(imgFrom);
        } else {
            Glide.with(MyApp.getContext()).load(R.mipmap.ic_taobao).into(imgFrom);
        }
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, Object data, int position) {
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean entity = (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) data;
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        intent.putExtra("data", entity);
        getContext().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_item;
    }

    @Override
    public int getItemViewType() {
        // Returns 0 as the item view type that the hosting multi-type adapter uses to match items
        // to this provider.
        return 0;
    }
}
