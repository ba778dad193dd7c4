/*
 * Holds direct references to the views of the ip_fragment layout so callers can reach four
 * EditText inputs, a ProgressBar and five TextViews without repeated lookups. Either inflate
 * overload builds the layout and hands its root to bind, which finds each required child by id and
 * constructs the binding only when all ten are present. If any is missing, bind throws before any
 * binding object exists. The binding holds no state beyond these final references, so it is only
 * as current as the hierarchy it was built from.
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

public final class IpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum1;

  @NonNull
  public final EditText etNum2;

  @NonNull
  public final EditText etNum3;

  @NonNull
  public final EditText etNum4;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  private IpFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum1,
      @NonNull EditText etNum2, @NonNull EditText etNum3, @NonNull EditText etNum4,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvDemo, @NonNull TextView tvInfo,
      @NonNull TextView tvPing, @NonNull TextView tvResult, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.etNum1 = etNum1;
    this.etNum2 = etNum2;
    this.etNum3 = etNum3;
    this.etNum4 = etNum4;
    this.progressLoading = progressLoading;
    this.tvDemo = tvDemo;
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
  public static IpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout params and left
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // this layout's own root rather than the parent and the parent only supplies layout params.
    // Attaching is done separately by addView, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first missing view; for example, if et_num_1 and et_num_2 are found but et_num_3
    // is not, the exception names et_num_3 and the later ids are never searched.
    missingId: {
      id = R.id.et_num_1;
      EditText etNum1 = rootView.findViewById(id);
      if (etNum1 == null) {
        break missingId;
      }

      id = R.id.et_num_2;
      EditText etNum2 = rootView.findViewById(id);
      if (etNum2 == null) {
        break missingId;
      }

      id = R.id.et_num_3;
      EditText etNum3 = rootView.findViewById(id);
      if (etNum3 == null) {
        break missingId;
      }

      id = R.id.et_num_4;
      EditText etNum4 = rootView.findViewById(id);
      if (etNum4 == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = rootView.findViewById(id);
      if (tvDemo == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new IpFragmentBinding((LinearLayout) rootView, etNum1, etNum2, etNum3, etNum4,
          progressLoading, tvDemo, tvInfo, tvPing, tvResult, tvState);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
