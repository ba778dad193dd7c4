/*
 * Binds the tool_fragment layout: four TextViews for IP, knowledge, ping and shop under a
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind resolves the four
 * views in that order and stops at the first missing one with an exception naming it. Callers get
 * all four fields set, or no holder at all.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class ToolFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvIp;

  public final TextView tvKnowledge;

  public final TextView tvPing;

  public final TextView tvShop;

  private ToolFragmentBinding(LinearLayout rootView, TextView tvIp, TextView tvKnowledge,
      TextView tvPing, TextView tvShop) {
    this.rootView = rootView;
    this.tvIp = tvIp;
    this.tvKnowledge = tvKnowledge;
    this.tvPing = tvPing;
    this.tvShop = tvShop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters here. The addView below attaches the root when
    // asked, and with a true flag a null parent throws.
    View root = inflater.inflate(R.layout.tool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolFragmentBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order. For example, if both tv_ping and tv_shop are absent, only
    // tv_ping is named, because the block exits at the first failure.
    missingId: {
      TextView tvIp = rootView.findViewById(R.id.tv_ip);
      if (tvIp == null) {
        id = R.id.tv_ip;
        break missingId;
      }
      TextView tvKnowledge = rootView.findViewById(R.id.tv_knowledge);
      if (tvKnowledge == null) {
        id = R.id.tv_knowledge;
        break missingId;
      }
      TextView tvPing = rootView.findViewById(R.id.tv_ping);
      if (tvPing == null) {
        id = R.id.tv_ping;
        break missingId;
      }
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        id = R.id.tv_shop;
        break missingId;
      }
      // All four text views were found before this line. The cast requires a LinearLayout root.
      return new ToolFragmentBinding((LinearLayout) rootView, tvIp, tvKnowledge, tvPing, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
