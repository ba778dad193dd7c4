/*
 * Feeds a banner from a list of image strings. Each page is a full-size ImageView created in
 * onCreateHolder, and onBindView loads that page's string into it with Glide, center-cropped. The
 * holder keeps a reference to the ImageView, so binding does not have to look it up again.
 */
package com.privania.router.ui.shop;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.privania.router.base.MyApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<String, GoodsBannerAdapter.BannerViewHolder> {

    public GoodsBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both sides makes each page fill the banner, whose own size is set by the
        // hosting layout.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        Glide.with(MyApp.getContext()).load(data).apply(RequestOptions.centerCropTransform()).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
