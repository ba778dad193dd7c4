/*
 * Binds the ad_close_mode_activity layout, which has three FrameLayout sections, an included
 * toolbar and nine TextViews, into typed final fields. The inflate overloads build the view tree
 * and hand its root to bind. bind searches for each required child in sequence, and builds a
 * nested ToolbarIncludeBinding for the include. It either returns a binding with every field set
 * or throws a NullPointerException naming the first view it could not find.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

/**
 * Thirteen views are held, all resolved once. Later access costs nothing, and no field is ever
 * null after construction.
 */
public final class AdCloseModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSignInfo;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind. Several parameters share the TextView type, so a
   * swap would still compile but bind the wrong views.
   */
  private AdCloseModeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flPay, @NonNull FrameLayout flSign,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull TextView tvCommentInfo,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvFeedback, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvSignInfo, @NonNull TextView tvSignNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flPay = flPay;
    this.flSign = flSign;
    this.includeToolbar = includeToolbar;
    this.tvCommentInfo = tvCommentInfo;
    this.tvCommentTitle = tvCommentTitle;
    this.tvFeedback = tvFeedback;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvSignInfo = tvSignInfo;
    this.tvSignNum = tvSignNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCloseModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent, so the result is detached and
    // its layout params come from the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCloseModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps inflate returning the layout root itself, which bind searches and casts.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.ad_close_mode_activity, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeds. It requires a non-null parent, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCloseModeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: any break exits to the error path below with id left at the failing lookup. A
    // successful run reaches the return inside the block and never executes the throw.
    missingId: {
      id = R.id.fl_comment;
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_pay;
      FrameLayout flPay = rootView.findViewById(id);
      if (flPay == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = rootView.findViewById(id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found as a plain View first, because its type is whatever the included
      // layout's root is.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Nested bind runs the toolbar layout's own required-view checks, so an error there is
      // reported from ToolbarIncludeBinding instead.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = rootView.findViewById(id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sign_info;
      TextView tvSignInfo = rootView.findViewById(id);
      if (tvSignInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      // Reaching this lookup means all eleven earlier lookups succeeded. If tv_title is missing
      // too, it is the only ID that can reach the message from here.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type raises
      // ClassCastException rather than the missing-view error.
      return new AdCloseModeActivityBinding((LinearLayout) rootView, flComment, flPay, flSign,
          binding_includeToolbar, tvCommentInfo, tvCommentTitle, tvFeedback, tvInfo, tvPrice,
          tvSignInfo, tvSignNum, tvTitle);
    }
    // getResourceName yields the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
