/*
 * Inflates activity_register, or binds an existing instance, and exposes four EditTexts
 * (etvConfrimPassword, etvPassword, etvPhone, msgCode), two ImageViews (ivPrivate, tvBack) and two
 * TextViews (tvLogin, tvRegister). Both inflate overloads end in bind. bind resolves the eight ids
 * in a fixed order and builds the holder only when every one is found. It reads no text and
 * attaches no listeners; it only hands out the references.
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
 * Binds activity_register: a ConstraintLayout root with 8 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etvConfrimPassword;

  @NonNull
  public final EditText etvPassword;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final EditText msgCode;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * The EditText and TextView parameters share types, so passing them in the wrong order would
   * compile; bind supplies them in declaration order.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etvConfrimPassword, @NonNull EditText etvPassword,
      @NonNull EditText etvPhone, @NonNull ImageView ivPrivate, @NonNull EditText msgCode,
      @NonNull ImageView tvBack, @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etvConfrimPassword = etvConfrimPassword;
    this.etvPassword = etvPassword;
    this.etvPhone = etvPhone;
    this.ivPrivate = ivPrivate;
    this.msgCode = msgCode;
    this.tvBack = tvBack;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true inflate returns parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup starts with the confirm field, so if the whole form is absent the message names
      // etv_confrim_password.
      id = R.id.etv_confrim_password;
      EditText etvConfrimPassword = ViewBindings.findChildViewById(rootView, id);
      if (etvConfrimPassword == null) {
        break missingId;
      }

      id = R.id.etv_password;
      EditText etvPassword = ViewBindings.findChildViewById(rootView, id);
      if (etvPassword == null) {
        break missingId;
      }

      id = R.id.etv_phone;
      EditText etvPhone = ViewBindings.findChildViewById(rootView, id);
      if (etvPhone == null) {
        break missingId;
      }

      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      // msgCode is an EditText although its name lacks the etv prefix; a different widget type
      // under msg_code throws ClassCastException here.
      id = R.id.msg_code;
      EditText msgCode = ViewBindings.findChildViewById(rootView, id);
      if (msgCode == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // tvLogin and tvRegister are the last two lookups and run only after all six input and image
      // views were found.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Argument order matches the constructor exactly; all eight references are known to be
      // non-null here.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, etvConfrimPassword,
          etvPassword, etvPhone, ivPrivate, msgCode, tvBack, tvLogin, tvRegister);
    }
    // Example: a layout lacking tv_register passes seven checks and breaks with id set to
    // R.id.tv_register, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
