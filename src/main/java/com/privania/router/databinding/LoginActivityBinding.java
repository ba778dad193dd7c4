/*
 * Gives typed access to the views of the login_activity layout: a FrameLayout container, two
 * EditTexts, an ImageView, five TextViews and the included toolbar. The inflate overloads create
 * the layout and delegate to bind, which resolves ten ids in a fixed order and builds the binding
 * only when none is missing. The toolbar include is wrapped as a ToolbarIncludeBinding, a
 * different type from the ToolbarInclude2Binding used by the knowledge and ping screens. All
 * references are final, so a binding keeps pointing at the hierarchy it was created from.
 */
package com.privania.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.router.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUser;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etName, @NonNull EditText etPwd, @NonNull ImageView imgPrivate,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull TextView tvForget,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivate, @NonNull TextView tvRegister,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.container = container;
    this.etName = etName;
    this.etPwd = etPwd;
    this.imgPrivate = imgPrivate;
    this.includeToolbar = includeToolbar;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns this layout's root; attaching is
    // left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // while id still names that lookup. For example, if container, et_name and et_pwd resolve but
    // img_private does not, the exception reports img_private and the toolbar is never bound.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is fetched as a plain View and wrapped by ToolbarIncludeBinding.bind;
      // exceptions from that call are not caught here and leave this method unchanged.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LoginActivityBinding((LinearLayout) rootView, container, etName, etPwd, imgPrivate,
          binding_includeToolbar, tvForget, tvLogin, tvPrivate, tvRegister, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
