/*
 * Binds the check_result_activity layout into typed references: a nested binding for the included
 * toolbar plus thirteen TextViews. inflate builds the tree and hands it to bind, and bind can also
 * be called directly on an existing tree. bind checks each required ID in order and either builds
 * the instance through the private constructor or throws, naming the first absent ID. The toolbar
 * is the only field that is itself a binding object, so its inner views are reached through
 * includeToolbar rather than directly.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class CheckResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the include_toolbar subtree in its own binding instead of exposing the raw view; bind
   * builds it from the view found under that ID.
   */
  @NonNull
  public final ToolbarInclude2Binding includeToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadUnit;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvIpIn;

  @NonNull
  public final TextView tvIpOut;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadUnit;

  @NonNull
  public final TextView tvWifiName;

  private CheckResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarInclude2Binding includeToolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvDelay, @NonNull TextView tvDownload, @NonNull TextView tvDownloadUnit,
      @NonNull TextView tvHide, @NonNull TextView tvIpIn, @NonNull TextView tvIpOut,
      @NonNull TextView tvMac, @NonNull TextView tvState, @NonNull TextView tvType,
      @NonNull TextView tvUpload, @NonNull TextView tvUploadUnit, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvAddress = tvAddress;
    this.tvDelay = tvDelay;
    this.tvDownload = tvDownload;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvHide = tvHide;
    this.tvIpIn = tvIpIn;
    this.tvIpOut = tvIpOut;
    this.tvMac = tvMac;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
    this.tvUploadUnit = tvUploadUnit;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is this layout's root, not parent; parent
    // still supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.check_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckResultActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The include is checked first, so a missing toolbar is reported before any TextView. After
    // that, each failed lookup exits this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the remaining lookups, so anything thrown
      // while binding the toolbar's inner views surfaces ahead of a missing TextView in this
      // layout.
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_unit;
      TextView tvDownloadUnit = rootView.findViewById(id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_ip_in;
      TextView tvIpIn = rootView.findViewById(id);
      if (tvIpIn == null) {
        break missingId;
      }

      id = R.id.tv_ip_out;
      TextView tvIpOut = rootView.findViewById(id);
      if (tvIpOut == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_unit;
      TextView tvUploadUnit = rootView.findViewById(id);
      if (tvUploadUnit == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here; the cast requires a LinearLayout at the top of the
      // layout and otherwise throws ClassCastException.
      return new CheckResultActivityBinding((LinearLayout) rootView, binding_includeToolbar,
          tvAddress, tvDelay, tvDownload, tvDownloadUnit, tvHide, tvIpIn, tvIpOut, tvMac, tvState,
          tvType, tvUpload, tvUploadUnit, tvWifiName);
    }
    // The resource name of the last ID tried becomes the message; for example, a missing tv_mac is
    // reported by its full name after the eight earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
