/*
 * Exposes the pay_mode_activity layout as an included toolbar plus four TextViews: tvAli, tvBuy,
 * tvPrice and tvWx. The inflate overloads create the layout and hand the root to bind. bind
 * resolves the toolbar include through ToolbarIncludeBinding, then each text view in order, and
 * constructs the binding only after all five lookups succeed.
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

public final class PayModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWx;

  private PayModeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull TextView tvAli,
      @NonNull TextView tvBuy, @NonNull TextView tvPrice, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvAli = tvAli;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayModeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. If tv_ali and
    // tv_buy are found but tv_price is missing, tv_wx is never searched and the message names
    // tv_price.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_ali;
      TextView tvAli = rootView.findViewById(id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new PayModeActivityBinding((LinearLayout) rootView, binding_includeToolbar, tvAli,
          tvBuy, tvPrice, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
