/*
 * Binds the toast_view layout: a FrameLayout root holding one TextView, tvToast. inflate creates
 * the tree and bind finds the text view by id. bind throws with the missing view's resource name
 * when tvToast is absent.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class ToastViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvToast;

  private ToastViewBinding(FrameLayout rootView, TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ToastViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout parameters only. Attaching is done by hand below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastViewBinding bind(View rootView) {
    int id;
    missingId: {
      TextView tvToast = rootView.findViewById(R.id.tv_toast);
      if (tvToast == null) {
        id = R.id.tv_toast;
        break missingId;
      }

      return new ToastViewBinding((FrameLayout) rootView, tvToast);
    }
    // Runs only when tv_toast was not found. It converts the id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
