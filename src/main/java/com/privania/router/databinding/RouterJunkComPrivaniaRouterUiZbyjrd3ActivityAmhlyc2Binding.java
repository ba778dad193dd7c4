/*
 * Wraps the router_junk_com_privania_router_ui_zbyjrd3_activity_amhlyc2 layout in a typed holder.
 * inflate builds the view tree and passes its root to bind, which finds the one required TextView
 * and keeps it beside the LinearLayout root. Callers show getRoot() and read or write the text
 * through tvText.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class RouterJunkComPrivaniaRouterUiZbyjrd3ActivityAmhlyc2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvText;

  private RouterJunkComPrivaniaRouterUiZbyjrd3ActivityAmhlyc2Binding(LinearLayout rootView,
      TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RouterJunkComPrivaniaRouterUiZbyjrd3ActivityAmhlyc2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RouterJunkComPrivaniaRouterUiZbyjrd3ActivityAmhlyc2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it. Attaching is still
    // false here and done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.router_junk_com_privania_router_ui_zbyjrd3_activity_amhlyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RouterJunkComPrivaniaRouterUiZbyjrd3ActivityAmhlyc2Binding bind(View rootView) {
    int id;
    // Labeled block: a missing view stores its id and breaks out past the return, so the code
    // after the block runs only on failure.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      return new RouterJunkComPrivaniaRouterUiZbyjrd3ActivityAmhlyc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
