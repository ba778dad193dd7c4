/*
 * Binds a LinearLayout tree holding an address input, a loading bar and four text views. inflate
 * builds the tree from the layout resource, attaches it only when asked, and hands it to bind.
 * bind looks up each child by id in a fixed order and stops at the first one absent. All fields
 * are set once in the private constructor and never change.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class UrlFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  private UrlFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvInfo, @NonNull TextView tvPing,
      @NonNull TextView tvResult, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.progressLoading = progressLoading;
    this.tvInfo = tvInfo;
    this.tvPing = tvPing;
    this.tvResult = tvResult;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate step, so the returned view
    // is the layout root even when it is attached.
    View root = inflater.inflate(R.layout.url_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break the error names the one view that was missing.
    int id;
    // Each failed lookup breaks out past the return to the error code below. Reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = rootView.findViewById(id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new UrlFragmentBinding((LinearLayout) rootView, etAddress, progressLoading, tvInfo,
          tvPing, tvResult, tvState);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_ping produces
    // "Missing required view with ID: " followed by a name ending in "id/tv_ping".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
