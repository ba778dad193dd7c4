/*
 * Collects the children of ip_activity into final fields: a LinearLayout root with an EditText, an
 * included toolbar handled by ToolbarInclude2Binding, and three TextViews. inflate builds the tree
 * and passes it to bind. bind checks the five children in order and builds the instance only when
 * all are found, otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class IpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIp;

  /**
   * This is a nested binding over the included toolbar, not a view. Its children are resolved by
   * ToolbarInclude2Binding.bind.
   */
  @NonNull
  public final ToolbarInclude2Binding includeToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvSearch;

  private IpActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etIp,
      @NonNull ToolbarInclude2Binding includeToolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvIp, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.includeToolbar = includeToolbar;
    this.tvAddress = tvAddress;
    this.tvIp = tvIp;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is checked only for presence before its own binding takes over its children.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // All five lookups passed by this point. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new IpActivityBinding((LinearLayout) rootView, etIp, binding_includeToolbar, tvAddress,
          tvIp, tvSearch);
    }
    // For example, if tv_ip is absent, et_ip, include_toolbar and tv_address pass first, so
    // ToolbarInclude2Binding.bind has already run. The message then ends in id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
