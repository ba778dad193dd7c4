/*
 * Wraps the tab_item layout, whose root is itself the only view, a TextView. No ids are looked up,
 * so bind just checks for null and casts the root, and getRoot() is the text view callers work
 * with.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class TabItemBinding implements ViewBinding {
  private final TextView rootView;

  private TabItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabItemBinding bind(View rootView) {
    // No findViewById call would trip on a null root, so null is rejected here explicitly before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabItemBinding((TextView) rootView);
  }
}
