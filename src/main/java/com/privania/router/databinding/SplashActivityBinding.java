/*
 * Binds the splash_activity layout, whose root is a FrameLayout holding an ad container, an ad
 * image and a skip label. inflate creates the tree and bind finds the three views in order,
 * throwing for the first one missing. Callers place getRoot() on screen and work with the three
 * fields.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the LinearLayout roots elsewhere, and getRoot returns
   * that type.
   */
  private final FrameLayout rootView;

  public final FrameLayout flAdContent;

  public final ImageView imgAd;

  public final TextView skipView;

  private SplashActivityBinding(FrameLayout rootView, FrameLayout flAdContent, ImageView imgAd,
      TextView skipView) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.imgAd = imgAd;
    this.skipView = skipView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters without attaching. The flag below attaches the root
    // by hand, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashActivityBinding bind(View rootView) {
    int id;
    missingId: {
      FrameLayout flAdContent = rootView.findViewById(R.id.fl_ad_content);
      if (flAdContent == null) {
        id = R.id.fl_ad_content;
        break missingId;
      }
      ImageView imgAd = rootView.findViewById(R.id.img_ad);
      if (imgAd == null) {
        id = R.id.img_ad;
        break missingId;
      }
      TextView skipView = rootView.findViewById(R.id.skip_view);
      if (skipView == null) {
        id = R.id.skip_view;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new SplashActivityBinding((FrameLayout) rootView, flAdContent, imgAd, skipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
