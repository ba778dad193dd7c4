/*
 * Wraps the shop_activity layout: the shared toolbar include, a search container, a TabLayout and
 * a ViewPager, all under a LinearLayout root. bind resolves the include first and wraps it in a
 * ToolbarInclude2Binding, then finds the other three views in order. The tabs and pager are handed
 * out as separate fields, and any connection between them is left to the caller.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privania.router.R;

public final class ShopActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolbarInclude2Binding includeToolbar;

  public final LinearLayout llSearch;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private ShopActivityBinding(LinearLayout rootView, ToolbarInclude2Binding includeToolbar,
      LinearLayout llSearch, TabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShopActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent only for layout parameters. Attaching happens below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopActivityBinding bind(View rootView) {
    int id;
    missingId: {
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        id = R.id.include_toolbar;
        break missingId;
      }
      // The toolbar include is bound through its own holder, so callers reach the title bar via
      // includeToolbar and not through a raw view.
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        id = R.id.ll_search;
        break missingId;
      }
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }
      return new ShopActivityBinding((LinearLayout) rootView, binding_includeToolbar, llSearch,
          tabLayout, viewPager);
    }
    // Only reached through a break from the block above. The lookup turns the numeric id into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
