/*
 * Collects the children of home_fragment into final fields. Its root is a FrameLayout holding two
 * ImageViews, a RecyclerView, two NestedScrollViews and eleven TextViews. inflate creates the tree
 * and passes it to bind, which checks all sixteen children by id before the private constructor
 * stores them. There is no included layout, so every field is a plain view. A single absent child
 * makes bind throw a NullPointerException with that child's resource name.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot. bind casts its argument to FrameLayout, so it
   * must be given this layout's root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRouter;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both scroll views are separate required children, and bind fails if either id is absent.
   */
  @NonNull
  public final NestedScrollView scrollViewInfo;

  @NonNull
  public final NestedScrollView scrollViewWait;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvCheck4g;

  @NonNull
  public final TextView tvCheckWifi;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvConnectivity;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiSafe;

  @NonNull
  public final TextView tvWifiSetting;

  @NonNull
  public final TextView tvWifiState;

  /**
   * The constructor only stores references that bind has already checked for null, so no field of
   * this class is ever null.
   */
  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRouter,
      @NonNull ImageView imgState, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollViewInfo, @NonNull NestedScrollView scrollViewWait,
      @NonNull TextView tvAdmin, @NonNull TextView tvCheck4g, @NonNull TextView tvCheckWifi,
      @NonNull TextView tvConnect, @NonNull TextView tvConnectInfo, @NonNull TextView tvConnectivity,
      @NonNull TextView tvDevice, @NonNull TextView tvWifiName, @NonNull TextView tvWifiSafe,
      @NonNull TextView tvWifiSetting, @NonNull TextView tvWifiState) {
    this.rootView = rootView;
    this.imgRouter = imgRouter;
    this.imgState = imgState;
    this.recyclerView = recyclerView;
    this.scrollViewInfo = scrollViewInfo;
    this.scrollViewWait = scrollViewWait;
    this.tvAdmin = tvAdmin;
    this.tvCheck4g = tvCheck4g;
    this.tvCheckWifi = tvCheckWifi;
    this.tvConnect = tvConnect;
    this.tvConnectInfo = tvConnectInfo;
    this.tvConnectivity = tvConnectivity;
    this.tvDevice = tvDevice;
    this.tvWifiName = tvWifiName;
    this.tvWifiSafe = tvWifiSafe;
    this.tvWifiSetting = tvWifiSetting;
    this.tvWifiState = tvWifiState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root, so its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root that bind expects. A
    // given parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in order of id name, from img_router to tv_wifi_state. That order decides
      // which missing view gets reported first.
      id = R.id.img_router;
      ImageView imgRouter = rootView.findViewById(id);
      if (imgRouter == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two scroll views are fetched under distinct ids, so swapping the ids in the layout
      // would swap which object each field holds.
      id = R.id.scroll_view_info;
      NestedScrollView scrollViewInfo = rootView.findViewById(id);
      if (scrollViewInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view_wait;
      NestedScrollView scrollViewWait = rootView.findViewById(id);
      if (scrollViewWait == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      // The id is tv_check_4g, while the field is tvCheck4g.
      id = R.id.tv_check_4g;
      TextView tvCheck4g = rootView.findViewById(id);
      if (tvCheck4g == null) {
        break missingId;
      }

      id = R.id.tv_check_wifi;
      TextView tvCheckWifi = rootView.findViewById(id);
      if (tvCheckWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connect_info;
      TextView tvConnectInfo = rootView.findViewById(id);
      if (tvConnectInfo == null) {
        break missingId;
      }

      id = R.id.tv_connectivity;
      TextView tvConnectivity = rootView.findViewById(id);
      if (tvConnectivity == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_safe;
      TextView tvWifiSafe = rootView.findViewById(id);
      if (tvWifiSafe == null) {
        break missingId;
      }

      id = R.id.tv_wifi_setting;
      TextView tvWifiSetting = rootView.findViewById(id);
      if (tvWifiSetting == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = rootView.findViewById(id);
      if (tvWifiState == null) {
        break missingId;
      }

      // All sixteen lookups succeeded by this point. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new HomeFragmentBinding((FrameLayout) rootView, imgRouter, imgState, recyclerView,
          scrollViewInfo, scrollViewWait, tvAdmin, tvCheck4g, tvCheckWifi, tvConnect, tvConnectInfo,
          tvConnectivity, tvDevice, tvWifiName, tvWifiSafe, tvWifiSetting, tvWifiState);
    }
    // For example, if tv_wifi_safe is absent, the first thirteen lookups pass and the fourteenth
    // fails. tv_wifi_setting and tv_wifi_state are then never checked, and the message ends in
    // id/tv_wifi_safe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
