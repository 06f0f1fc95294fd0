/*
 * Wraps the activity_forget_pwd layout and binds an EditText, an ImageView and a TextView. inflate
 * produces the view tree, and bind resolves the three ids under its root. bind then passes them to
 * the private constructor. The resulting fields and getRoot are fixed for the lifetime of the
 * binding.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_forget_pwd: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvLogin;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etvPhone,
      @NonNull ImageView tvBack, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etvPhone = etvPhone;
    this.tvBack = tvBack;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment only happens through addView below; with attachToParent true, a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // etv_phone, tv_back and tv_login are checked in that order. If etv_phone and tv_login are
    // both absent, etv_phone is named.
    missingId: {
      id = R.id.etv_phone;
      // The result is cast to EditText on assignment, so a plain TextView or other view under
      // etv_phone throws ClassCastException here.
      EditText etvPhone = ViewBindings.findChildViewById(rootView, id);
      if (etvPhone == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached when all three views were found; the ConstraintLayout cast then rejects any
      // other root type with ClassCastException.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, etvPhone, tvBack, tvLogin);
    }
    // id is the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
