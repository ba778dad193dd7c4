/*
 * Binds a RelativeLayout tree holding a circular image, the shared toolbar, three LinearLayout
 * rows and six text views. inflate produces the tree and passes it to bind. bind walks the ids in
 * a fixed order, nests the toolbar through ToolbarIncludeBinding.bind and throws on the first id
 * not found. rlContent is not looked up: it is the root itself, so rootView, getRoot() and
 * rlContent are one object.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  private UserInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ToolbarIncludeBinding includeToolbar,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancel, @NonNull TextView tvId,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.includeToolbar = includeToolbar;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Plain View here because the nested bind does the TitleBar cast.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups. A wrong toolbar type throws
      // ClassCastException before the later ids are checked.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      // No findViewById: the root fills this field, so no missing-view error can come from it. A
      // root that is not a RelativeLayout throws ClassCastException here, before the text-view
      // lookups.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rlContent.
      return new UserInfoActivityBinding((RelativeLayout) rootView, imgUserHead,
          binding_includeToolbar, llHead, llNickname, llSex, rlContent, tvCancel, tvId, tvLogout,
          tvName, tvNickname, tvSex);
    }
    // Only the first absent id is reported. For example, if tv_logout is missing but every earlier
    // id exists, the message names id/tv_logout even if tv_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
