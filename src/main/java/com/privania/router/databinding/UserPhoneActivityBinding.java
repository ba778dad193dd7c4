/*
 * Binds a LinearLayout tree with a phone input, an image view and the shared toolbar. bind finds
 * the input, the image and the include in that order, and wraps the include in a nested
 * ToolbarIncludeBinding. The first id absent ends the lookups with a NullPointerException naming
 * it. inflate builds the tree and attaches it only when asked.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class UserPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  private UserPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView imgClear, @NonNull ToolbarIncludeBinding includeToolbar) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgClear = imgClear;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate, optional step below.
    View root = inflater.inflate(R.layout.user_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error names whichever view was missing.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Plain View; the nested bind performs the TitleBar cast.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      return new UserPhoneActivityBinding((LinearLayout) rootView, etPhone, imgClear,
          binding_includeToolbar);
    }
    // Reached only by a break; resolves the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
