/*
 * Exposes the single TextView tv_text under a LinearLayout root as a typed field. inflate inflates
 * the layout resource and passes the tree to bind, and bind can also be called on a tree inflated
 * elsewhere.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class RouterJunkComPrivaniaRouterUiAhgpodb29ActivityTvndjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private RouterJunkComPrivaniaRouterUiAhgpodb29ActivityTvndjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterJunkComPrivaniaRouterUiAhgpodb29ActivityTvndjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterJunkComPrivaniaRouterUiAhgpodb29ActivityTvndjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.router_junk_com_privania_router_ui_ahgpodb29_activity_tvndjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterJunkComPrivaniaRouterUiAhgpodb29ActivityTvndjb1Binding bind(
      @NonNull View rootView) {
    // Set before each lookup, so on failure it holds the ID that findViewById could not find.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tv_text exists. The cast fails with ClassCastException for a root that
      // is not a LinearLayout.
      return new RouterJunkComPrivaniaRouterUiAhgpodb29ActivityTvndjb1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
