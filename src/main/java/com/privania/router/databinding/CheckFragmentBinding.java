/*
 * Binds the check_fragment layout to typed fields, so callers reach its progress image, five
 * LinearLayout sections and eleven TextViews without repeated lookups. Callers either inflate,
 * which builds the view tree and then hands it to bind, or call bind on a tree they already have.
 * Both paths end in the private constructor, which only stores references. bind looks up every
 * required ID in a fixed order and throws on the first one it cannot find, so a returned instance
 * has all seventeen views set. getRoot returns the top LinearLayout for the caller to attach or
 * display.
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

public final class CheckFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object passed to bind, cast to LinearLayout, and reached
   * from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNetConnect;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llWifiDevice;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNetConnect;

  @NonNull
  public final TextView tvNetConnectState;

  @NonNull
  public final TextView tvNetSetting;

  @NonNull
  public final TextView tvNetSettingState;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerState;

  @NonNull
  public final TextView tvWifiDevice;

  @NonNull
  public final TextView tvWifiDeviceState;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private CheckFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProgress,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llNetConnect, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llWifiDevice, @NonNull TextView tvDetail, @NonNull TextView tvNetConnect,
      @NonNull TextView tvNetConnectState, @NonNull TextView tvNetSetting,
      @NonNull TextView tvNetSettingState, @NonNull TextView tvNetState,
      @NonNull TextView tvRestart, @NonNull TextView tvServer, @NonNull TextView tvServerState,
      @NonNull TextView tvWifiDevice, @NonNull TextView tvWifiDeviceState) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llNetConnect = llNetConnect;
    this.llResult = llResult;
    this.llWifiDevice = llWifiDevice;
    this.tvDetail = tvDetail;
    this.tvNetConnect = tvNetConnect;
    this.tvNetConnectState = tvNetConnectState;
    this.tvNetSetting = tvNetSetting;
    this.tvNetSettingState = tvNetSettingState;
    this.tvNetState = tvNetState;
    this.tvRestart = tvRestart;
    this.tvServer = tvServer;
    this.tvServerState = tvServerState;
    this.tvWifiDevice = tvWifiDevice;
    this.tvWifiDeviceState = tvWifiDeviceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's layout_ attributes
   * are not turned into layout params until it is added somewhere.
   */
  @NonNull
  public static CheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the inflater uses parent only to build layout params for the
    // root. Attaching through the inflater would return parent instead of this layout's root, so
    // the attach is done by hand below and bind still gets the right view.
    View root = inflater.inflate(R.layout.check_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, including one inflated elsewhere; findViewById
   * searches rootView and its descendants.
   */
  @NonNull
  public static CheckFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this block
    // past the return. For example, if img_progress and ll_bottom are found but ll_check is not,
    // the block exits with id equal to R.id.ll_check.
    missingId: {
      id = R.id.img_progress;
      // The generic findViewById result is cast to the variable's type, so a view with this ID but
      // of another class throws ClassCastException here instead of breaking.
      ImageView imgProgress = rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_net_connect;
      LinearLayout llNetConnect = rootView.findViewById(id);
      if (llNetConnect == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_wifi_device;
      LinearLayout llWifiDevice = rootView.findViewById(id);
      if (llWifiDevice == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_net_connect;
      TextView tvNetConnect = rootView.findViewById(id);
      if (tvNetConnect == null) {
        break missingId;
      }

      id = R.id.tv_net_connect_state;
      TextView tvNetConnectState = rootView.findViewById(id);
      if (tvNetConnectState == null) {
        break missingId;
      }

      id = R.id.tv_net_setting;
      TextView tvNetSetting = rootView.findViewById(id);
      if (tvNetSetting == null) {
        break missingId;
      }

      id = R.id.tv_net_setting_state;
      TextView tvNetSettingState = rootView.findViewById(id);
      if (tvNetSettingState == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = rootView.findViewById(id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_server_state;
      TextView tvServerState = rootView.findViewById(id);
      if (tvServerState == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device;
      TextView tvWifiDevice = rootView.findViewById(id);
      if (tvWifiDevice == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device_state;
      TextView tvWifiDeviceState = rootView.findViewById(id);
      if (tvWifiDeviceState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new CheckFragmentBinding((LinearLayout) rootView, imgProgress, llBottom, llCheck,
          llNetConnect, llResult, llWifiDevice, tvDetail, tvNetConnect, tvNetConnectState,
          tvNetSetting, tvNetSettingState, tvNetState, tvRestart, tvServer, tvServerState,
          tvWifiDevice, tvWifiDeviceState);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
