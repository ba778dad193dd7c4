/*
 * Holds typed references to the views of the private_activity layout: a LinearLayout root with an
 * included toolbar, a NestedScrollView, a TextView and a TBSWebView. Callers get an instance from
 * inflate, which creates the layout and then delegates to bind, or from bind on a view tree that
 * already exists. bind throws a NullPointerException naming the first absent ID, so a returned
 * binding has every field set.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;
import com.privania.router.widget.TBSWebView;

public final class PrivateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built by ToolbarIncludeBinding.bind from the include_toolbar view, not the
   * raw view itself.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TBSWebView webView;

  private PrivateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and the explicit addView below does the attaching. Passing attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.private_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View includeToolbar;
      id = R.id.include_toolbar;
      includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining checks, so its own bind runs even when a
      // later ID turns out to be missing.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type ends in
      // ClassCastException rather than the missing-ID error.
      return new PrivateActivityBinding((LinearLayout) rootView, binding_includeToolbar, scrollView,
          tvContent, webView);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching. For example, a missing web_view gives a message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
