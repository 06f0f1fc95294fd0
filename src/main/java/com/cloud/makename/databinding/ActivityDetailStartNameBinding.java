/*
 * Wraps the activity_detail_start_name layout and binds one ImageView and six TextViews. Both
 * inflate overloads end in bind. bind looks up the seven ids under the root in a fixed order and
 * builds the instance only when every lookup succeeds. The private constructor stores each view in
 * a final public field, and getRoot returns the root that was bound.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_detail_start_name: a ConstraintLayout root with 7 required views. bind throws if
 * one is missing, so no field is ever null.
 */
public final class ActivityDetailStartNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvHspm;

  @NonNull
  public final TextView tvJzfb;

  @NonNull
  public final TextView tvQmjy;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final TextView tvXsgy;

  /**
   * Six parameters share the TextView type, so the order here, the field order and the call in
   * bind must stay aligned; a swap compiles and silently mislabels views.
   */
  private ActivityDetailStartNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvBack, @NonNull TextView tvHspm, @NonNull TextView tvJzfb,
      @NonNull TextView tvQmjy, @NonNull TextView tvXing, @NonNull TextView tvXs,
      @NonNull TextView tvXsgy) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvHspm = tvHspm;
    this.tvJzfb = tvJzfb;
    this.tvQmjy = tvQmjy;
    this.tvXing = tvXing;
    this.tvXs = tvXs;
    this.tvXsgy = tvXsgy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailStartNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailStartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent true then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_start_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailStartNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Seven lookups in the order tv_back, tv_hspm, tv_jzfb, tv_qmjy, tv_xing, tv_xs, tv_xsgy. If
    // tv_jzfb and tv_xs are both missing, only tv_jzfb is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hspm;
      // The assignment casts to TextView, so a view of another class under this id ends in
      // ClassCastException, not the missing-view message.
      TextView tvHspm = ViewBindings.findChildViewById(rootView, id);
      if (tvHspm == null) {
        break missingId;
      }

      id = R.id.tv_jzfb;
      TextView tvJzfb = ViewBindings.findChildViewById(rootView, id);
      if (tvJzfb == null) {
        break missingId;
      }

      id = R.id.tv_qmjy;
      TextView tvQmjy = ViewBindings.findChildViewById(rootView, id);
      if (tvQmjy == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_xs;
      TextView tvXs = ViewBindings.findChildViewById(rootView, id);
      if (tvXs == null) {
        break missingId;
      }

      id = R.id.tv_xsgy;
      TextView tvXsgy = ViewBindings.findChildViewById(rootView, id);
      if (tvXsgy == null) {
        break missingId;
      }

      // Reached only with all seven views present; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityDetailStartNameBinding((ConstraintLayout) rootView, tvBack, tvHspm, tvJzfb,
          tvQmjy, tvXing, tvXs, tvXsgy);
    }
    // id holds the one id whose lookup failed, and getResourceName turns it into the readable name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
