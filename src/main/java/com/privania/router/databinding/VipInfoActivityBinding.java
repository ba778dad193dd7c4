/*
 * Inflates the vip_info_activity layout and binds its FrameLayout root to twelve children,
 * including a CircleImageView, a RecyclerView and a NestedScrollView. Instances are built only
 * through bind, called directly or from either inflate overload. bind checks the twelve IDs in a
 * fixed order, stops at the first absent one and throws, so a returned binding has every field
 * set. Callers then work with fields such as recyclerView directly.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VipInfoActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBgTitle;

  /**
   * bind assigns the found view to this type, so a view with this ID that is not a CircleImageView
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipLeave;

  private VipInfoActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView imgBgTitle, @NonNull CircleImageView imgUserHead,
      @NonNull ImageView imgVip, @NonNull LinearLayout llVipInfo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlUser,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBack, @NonNull TextView tvBuy,
      @NonNull TextView tvName, @NonNull TextView tvVipLeave) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imgBgTitle = imgBgTitle;
    this.imgUserHead = imgUserHead;
    this.imgVip = imgVip;
    this.llVipInfo = llVipInfo;
    this.recyclerView = recyclerView;
    this.rlUser = rlUser;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvVipLeave = tvVipLeave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's layout_ attributes are not turned into layout
    // params, and nothing is added to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating because an attached inflate returns parent, and
    // bind would then search parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.vip_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipInfoActivityBinding bind(@NonNull View rootView) {
    // With twelve lookups, id records progress: a layout lacking only tv_vip_leave gets through
    // eleven finds and then throws naming tv_vip_leave.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_bg_title;
      ImageView imgBgTitle = rootView.findViewById(id);
      if (imgBgTitle == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = rootView.findViewById(id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_leave;
      TextView tvVipLeave = rootView.findViewById(id);
      if (tvVipLeave == null) {
        break missingId;
      }

      // Arguments follow the field order; the cast of rootView is checked only here, after every
      // child was found.
      return new VipInfoActivityBinding((FrameLayout) rootView, flTitle, imgBgTitle, imgUserHead,
          imgVip, llVipInfo, recyclerView, rlUser, scrollView, tvBack, tvBuy, tvName, tvVipLeave);
    }
    // Built only after a break; the thrown exception carries the resource name, not the raw int
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
