/*
 * Binds a FrameLayout tree holding a progress bar and a message text view. inflate builds the tree
 * and optionally attaches it, then bind finds progress_loading and then progress_message. The
 * first id missing raises a NullPointerException naming it. UrlFragmentBinding looks up
 * progress_loading as well; R.id values are shared across layouts, so one int finds the bar in
 * either tree.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class ViewDialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressMessage;

  private ViewDialogProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressLoading, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only on request.
    View root = inflater.inflate(R.layout.view_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogProgressBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message can name the one that failed.
    int id;
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      // This cast requires a FrameLayout root; any other root throws ClassCastException.
      return new ViewDialogProgressBinding((FrameLayout) rootView, progressLoading,
          progressMessage);
    }
    // Reached only by a break; turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
