/*
 * Inflates the view_error layout and keeps typed references to its LinearLayout root, an ImageView
 * and a TextView, so callers use fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by ID once and throws as soon as one is absent.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImageView,
      @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params, and it returns the inflated
    // view itself; an attached inflate would return parent, which bind would then search instead.
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup, so if errorImageView is found but errorTextView
    // is not, the message names errorTextView.
    int id;
    missingId: {
      id = R.id.errorImageView;
      ImageView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      return new ViewErrorBinding((LinearLayout) rootView, errorImageView, errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
