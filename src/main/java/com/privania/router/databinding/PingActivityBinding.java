/*
 * Binds the ping_activity layout: a RadioGroup, two RadioButtons, a FrameLayout content area and
 * the toolbar include. inflate creates the layout and passes its root to bind, which resolves
 * bottom_radio, fl_content, include_toolbar, radio_ip and radio_url in that order. The binding is
 * built only when all of them are found. The toolbar include is wrapped as a
 * ToolbarInclude2Binding, the same type the knowledge screens use.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class PingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bottomRadio;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ToolbarInclude2Binding includeToolbar;

  @NonNull
  public final RadioButton radioIp;

  @NonNull
  public final RadioButton radioUrl;

  private PingActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomRadio,
      @NonNull FrameLayout flContent, @NonNull ToolbarInclude2Binding includeToolbar,
      @NonNull RadioButton radioIp, @NonNull RadioButton radioUrl) {
    this.rootView = rootView;
    this.bottomRadio = bottomRadio;
    this.flContent = flContent;
    this.includeToolbar = includeToolbar;
    this.radioIp = radioIp;
    this.radioUrl = radioUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ping_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_radio;
      // findViewById searches the root and all its descendants, so these views are found wherever
      // they sit in the tree, as long as their ids exist there.
      RadioGroup bottomRadio = rootView.findViewById(id);
      if (bottomRadio == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include root is found as a plain View and bound with ToolbarInclude2Binding.bind;
      // anything that call throws propagates unchanged.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);

      id = R.id.radio_ip;
      RadioButton radioIp = rootView.findViewById(id);
      if (radioIp == null) {
        break missingId;
      }

      id = R.id.radio_url;
      RadioButton radioUrl = rootView.findViewById(id);
      if (radioUrl == null) {
        break missingId;
      }

      return new PingActivityBinding((LinearLayout) rootView, bottomRadio, flContent,
          binding_includeToolbar, radioIp, radioUrl);
    }
    // id names the first lookup that failed, for example radio_url when the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
