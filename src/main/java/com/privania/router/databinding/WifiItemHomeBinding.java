/*
 * Inflates the wifi_item_home layout and binds its FrameLayout root to two TextViews, tvAdmin and
 * tvName, through bind, which both inflate overloads call last.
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

public final class WifiItemHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvName;

  private WifiItemHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAdmin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent; attaching, when asked for, happens next
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error can name it: if tv_admin is found but tv_name is
    // not, the message gives tv_name's resource name.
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

      // The root cast is the last check, after both IDs have been found.
      return new WifiItemHomeBinding((FrameLayout) rootView, tvAdmin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
