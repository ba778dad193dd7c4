/*
 * Collects the image, the text view and the included toolbar of the knowledge_detail_activity
 * layout into one object of final references. inflate produces the view tree and calls bind, which
 * checks img, then include_toolbar, then tv_content. The binding is created only if all three are
 * found. The toolbar child becomes a ToolbarInclude2Binding, so callers reach its views through
 * includeToolbar.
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

public final class KnowledgeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ToolbarInclude2Binding includeToolbar;

  @NonNull
  public final TextView tvContent;

  private KnowledgeDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ToolbarInclude2Binding includeToolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.img = img;
    this.includeToolbar = includeToolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs. addView then attaches it when requested, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.knowledge_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarInclude2Binding binding_includeToolbar = ToolbarInclude2Binding.bind(includeToolbar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new KnowledgeDetailActivityBinding((LinearLayout) rootView, img, binding_includeToolbar,
          tvContent);
    }
    // Because id is set before each lookup, a missing tv_content after img and include_toolbar
    // succeed yields a message naming tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
