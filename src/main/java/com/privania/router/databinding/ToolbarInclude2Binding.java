/*
 * Binds the toolbar_include_2 layout, whose root view is a TitleBar. The settings and shop holders
 * reuse bind for their included toolbar. inflate and bind both end with a holder whose two fields
 * point at that one root view.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;
import com.privania.router.widget.TitleBar;

public final class ToolbarInclude2Binding implements ViewBinding {
  private final TitleBar rootView;

  /**
   * Refers to the same object as rootView, since the bar is the layout's root and is not looked up
   * by id.
   */
  public final TitleBar titleBar;

  private ToolbarInclude2Binding(TitleBar rootView, TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  public TitleBar getRoot() {
    return rootView;
  }

  public static ToolbarInclude2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarInclude2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_include_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarInclude2Binding bind(View rootView) {
    // There is no child lookup to fail on a null root, so null is rejected explicitly. The cast
    // below throws if the view is not a TitleBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TitleBar titleBar = (TitleBar) rootView;
    return new ToolbarInclude2Binding((TitleBar) rootView, titleBar);
  }
}
