/*
 * Builds one object that holds typed references to the views of the activity_setting layout. Both
 * inflate overloads inflate the layout and pass its root to bind, which finds each required child
 * by id and only then calls the private constructor; callers show getRoot() and use the public
 * fields. Every field is final and set once in the constructor, so the references never change
 * after bind returns.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_setting: a ConstraintLayout root with 4 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frChangPwd;

  @NonNull
  public final FrameLayout frLoginOut;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvPhone;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frChangPwd, @NonNull FrameLayout frLoginOut, @NonNull ImageView tvBack,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.frChangPwd = frChangPwd;
    this.frLoginOut = frLoginOut;
    this.tvBack = tvBack;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching, so the root is
    // added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first miss stops them, so with both tv_back and tv_phone
      // absent, only tv_back is reported.
      id = R.id.fr_chang_pwd;
      FrameLayout frChangPwd = ViewBindings.findChildViewById(rootView, id);
      if (frChangPwd == null) {
        break missingId;
      }

      id = R.id.fr_login_out;
      FrameLayout frLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (frLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException at this cast,
      // after all four children were found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, frChangPwd, frLoginOut, tvBack,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
