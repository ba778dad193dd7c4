/*
 * Collects the children of the goods_detail_activity layout into typed final fields, so callers
 * can reach each view without looking it up themselves. Either inflate overload builds the view
 * tree and passes it to bind. bind finds every required child by id in a fixed order, wraps the
 * included toolbar in its own binding, and only then calls the private constructor. If any child
 * is absent, bind throws a NullPointerException naming that id, so no instance ever exists with an
 * unset field.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;
import com.privania.router.widget.TBSWebView;
import com.youth.banner.Banner;

public final class GoodsDetailActivityBinding implements ViewBinding {
  /**
   * This is the top view of the layout, kept private and reached through getRoot. bind casts the
   * view it is given to LinearLayout, so that view must be this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgFromShop;

  /**
   * This is not a view but a nested binding over the included toolbar subtree. The toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final FrameLayout llGetCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceOriginalInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TBSWebView webView;

  /**
   * The constructor only stores references. Every argument comes from bind, which has already
   * checked each one for null.
   */
  private GoodsDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgFrom, @NonNull ImageView imgFromShop,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull FrameLayout llGetCoupon,
      @NonNull TextView tvCoupon, @NonNull TextView tvGetCoupon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceInfo, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvPriceOriginalInfo, @NonNull TextView tvShopName, @NonNull TextView tvSold,
      @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgFrom = imgFrom;
    this.imgFromShop = imgFromShop;
    this.includeToolbar = includeToolbar;
    this.llGetCoupon = llGetCoupon;
    this.tvCoupon = tvCoupon;
    this.tvGetCoupon = tvGetCoupon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceOriginalInfo = tvPriceOriginalInfo;
    this.tvShopName = tvShopName;
    this.tvSold = tvSold;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself, which bind
    // needs. A given parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.goods_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants, so a view counts as present at any
      // depth.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_from;
      ImageView imgFrom = rootView.findViewById(id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.img_from_shop;
      ImageView imgFromShop = rootView.findViewById(id);
      if (imgFromShop == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is fetched as a plain View and only checked for presence.
      // ToolbarIncludeBinding.bind then resolves its children, and it runs before any of the later
      // lookups.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.ll_get_coupon;
      FrameLayout llGetCoupon = rootView.findViewById(id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      TextView tvPriceInfo = rootView.findViewById(id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_original_info;
      TextView tvPriceOriginalInfo = rootView.findViewById(id);
      if (tvPriceOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded. The LinearLayout cast throws
      // ClassCastException if rootView is some other view type.
      return new GoodsDetailActivityBinding((LinearLayout) rootView, banner, imgFrom, imgFromShop,
          binding_includeToolbar, llGetCoupon, tvCoupon, tvGetCoupon, tvName, tvPrice, tvPriceInfo,
          tvPriceOriginal, tvPriceOriginalInfo, tvShopName, tvSold, webView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry string. For example, if tv_price is absent, the first eight lookups pass
    // and the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Any later missing ones appear only
    // after this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
