/*
 * Binds the feedback_activity layout: a FrameLayout, two EditTexts, a nested toolbar binding and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which checks each ID in
 * order. bind builds the instance through the private constructor only when every view is present,
 * and otherwise throws with the first missing name.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view under the container ID must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvFeedback;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etMsg, @NonNull EditText etTel,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.container = container;
    this.etMsg = etMsg;
    this.etTel = etTel;
    this.includeToolbar = includeToolbar;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind gets this layout's root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Lookup order is container, et_msg, et_tel, include_toolbar, tv_feedback; for instance, a
    // layout missing both et_tel and tv_feedback reports only et_tel.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built as soon as the include is found, so the toolbar binding is finished before
      // tv_feedback, the last lookup, is checked.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new FeedbackActivityBinding((LinearLayout) rootView, container, etMsg, etTel,
          binding_includeToolbar, tvFeedback);
    }
    // The name of the ID tried last before the break becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
