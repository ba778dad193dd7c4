/*
 * Binds the setting_activity layout: a shared toolbar include, login and user-info containers, and
 * a set of TextViews, all under a LinearLayout root. bind first resolves the include and wraps it
 * in its own ToolbarInclude2Binding. It then looks up the remaining views one by one, stopping at
 * the first that is missing. inflate only creates the tree, attaches it if asked and delegates to
 * bind, so bind is the single place where the required views are checked.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class SettingActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolbarInclude2Binding includeToolbar;

  public final LinearLayout llLogin;

  public final LinearLayout llUserInfo;

  public final RelativeLayout rlLogin;

  public final TextView tvComment;

  public final TextView tvFeedback;

  public final TextView tvId;

  public final TextView tvName;

  public final TextView tvNoAd;

  public final TextView tvPrivate;

  public final TextView tvUser;

  public final TextView tvVersion;

  private SettingActivityBinding(LinearLayout rootView, ToolbarInclude2Binding includeToolbar,
      LinearLayout llLogin, LinearLayout llUserInfo, RelativeLayout rlLogin, TextView tvComment,
      TextView tvFeedback, TextView tvId, TextView tvName, TextView tvNoAd, TextView tvPrivate,
      TextView tvUser, TextView tvVersion) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llLogin = llLogin;
    this.llUserInfo = llUserInfo;
    this.rlLogin = rlLogin;
    this.tvComment = tvComment;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNoAd = tvNoAd;
    this.tvPrivate = tvPrivate;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root pick up matching layout parameters
    // without being added. The addView below does the adding, and only when the caller asks.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingActivityBinding bind(View rootView) {
    int id;
    // Labeled block used as an early exit: any failed lookup sets id and breaks, and the return at
    // the end of the block is reached only when every view was found.
    missingId: {
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // The included view is wrapped right away. If a later lookup fails, this nested holder is
      // simply dropped when the exception is thrown. The nested bind casts the view to TitleBar,
      // so an include with another root type fails here.
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);
      LinearLayout llLogin = rootView.findViewById(R.id.ll_login);
      if (llLogin == null) {
        id = R.id.ll_login;
        break missingId;
      }
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        id = R.id.ll_user_info;
        break missingId;
      }
      RelativeLayout rlLogin = rootView.findViewById(R.id.rl_login);
      if (rlLogin == null) {
        id = R.id.rl_login;
        break missingId;
      }
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        id = R.id.tv_comment;
        break missingId;
      }
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        id = R.id.tv_feedback;
        break missingId;
      }
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvNoAd = rootView.findViewById(R.id.tv_no_ad);
      if (tvNoAd == null) {
        id = R.id.tv_no_ad;
        break missingId;
      }
      TextView tvPrivate = rootView.findViewById(R.id.tv_private);
      if (tvPrivate == null) {
        id = R.id.tv_private;
        break missingId;
      }
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        id = R.id.tv_user;
        break missingId;
      }
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        id = R.id.tv_version;
        break missingId;
      }
      // All twelve views are non-null at this point. The root must be a LinearLayout for the cast
      // to succeed.
      return new SettingActivityBinding((LinearLayout) rootView, binding_includeToolbar, llLogin,
          llUserInfo, rlLogin, tvComment, tvFeedback, tvId, tvName, tvNoAd, tvPrivate, tvUser,
          tvVersion);
    }
    // Turns the recorded id back into its full resource name. For example, a missing tv_name gives
    // a message ending in a name of the form package:id/tv_name, which points straight at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
