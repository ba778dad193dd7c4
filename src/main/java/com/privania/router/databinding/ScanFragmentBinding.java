/*
 * Gives typed access to the scan_fragment layout: a progress image, result and search containers,
 * a RecyclerView and a restart label, all under a LinearLayout root. inflate creates the tree and
 * bind looks up each view by id in a fixed order. The first view it cannot find stops the bind
 * with an exception that names that view's resource. The fields are final, so a holder always
 * refers to the views it was bound with.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class ScanFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgProgress;

  public final LinearLayout llResult;

  public final LinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final TextView tvRestart;

  private ScanFragmentBinding(LinearLayout rootView, ImageView imgProgress, LinearLayout llResult,
      LinearLayout llSearch, RecyclerView recyclerView, TextView tvRestart) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.llResult = llResult;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvRestart = tvRestart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScanFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. It is not attached here, and with attachToParent
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanFragmentBinding bind(View rootView) {
    int id;
    // Each lookup below either yields a view or records its id and leaves the block. Only the
    // first missing view is reported; for example, when img_progress is present and ll_result is
    // not, the message names ll_result and no later id is checked.
    missingId: {
      ImageView imgProgress = rootView.findViewById(R.id.img_progress);
      if (imgProgress == null) {
        id = R.id.img_progress;
        break missingId;
      }
      LinearLayout llResult = rootView.findViewById(R.id.ll_result);
      if (llResult == null) {
        id = R.id.ll_result;
        break missingId;
      }
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        id = R.id.ll_search;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      TextView tvRestart = rootView.findViewById(R.id.tv_restart);
      if (tvRestart == null) {
        id = R.id.tv_restart;
        break missingId;
      }
      // Reached only after all five lookups succeed. The root must itself be a LinearLayout, or
      // the cast throws.
      return new ScanFragmentBinding((LinearLayout) rootView, imgProgress, llResult, llSearch,
          recyclerView, tvRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
