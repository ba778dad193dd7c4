/*
 * Wraps the knowledge_activity layout, exposing three TextViews and a nested binding for the
 * included toolbar. inflate builds the layout and passes its root to bind, which resolves the
 * children in a fixed order and fails on the first one that is absent. The toolbar is found by id
 * and then bound through ToolbarInclude2Binding, so its own lookups run as part of this bind.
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

public final class KnowledgeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarInclude2Binding includeToolbar;

  @NonNull
  public final TextView tvBaseKnowledge;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvSpeedTest;

  private KnowledgeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarInclude2Binding includeToolbar, @NonNull TextView tvBaseKnowledge,
      @NonNull TextView tvNetSpeed, @NonNull TextView tvSpeedTest) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvBaseKnowledge = tvBaseKnowledge;
    this.tvNetSpeed = tvNetSpeed;
    this.tvSpeedTest = tvSpeedTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy with no parent and does not attach it, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.knowledge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // Looked up as a plain View and wrapped by ToolbarInclude2Binding.bind right after; any
      // exception from that call passes out unchanged, since nothing here catches it.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);

      id = R.id.tv_base_knowledge;
      TextView tvBaseKnowledge = rootView.findViewById(id);
      if (tvBaseKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = rootView.findViewById(id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_test;
      TextView tvSpeedTest = rootView.findViewById(id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      return new KnowledgeActivityBinding((LinearLayout) rootView, binding_includeToolbar,
          tvBaseKnowledge, tvNetSpeed, tvSpeedTest);
    }
    // id still holds the last id tried, so the message names exactly the failed lookup, for
    // example tv_net_speed when the toolbar and tv_base_knowledge were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
