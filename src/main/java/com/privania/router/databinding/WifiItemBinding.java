/*
 * Inflates the wifi_item layout and binds its FrameLayout root to four TextViews. bind searches
 * the four IDs in order and either returns a binding with all of them or throws naming the first
 * one not found.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class WifiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSingle;

  private WifiItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAdmin,
      @NonNull TextView tvName, @NonNull TextView tvSafe, @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
    this.tvSafe = tvSafe;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is this item's root, not parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemBinding bind(@NonNull View rootView) {
    // If tv_admin and tv_safe are both absent, the error names tv_admin, because the search stops
    // at the first miss.
    int id;
    missingId: {
      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = rootView.findViewById(id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout, even though all four
      // children were found.
      return new WifiItemBinding((FrameLayout) rootView, tvAdmin, tvName, tvSafe, tvSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
