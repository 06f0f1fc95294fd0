/*
 * Inflates activity_my_order_detail, or wraps an existing view of it, and exposes a status
 * ImageView, a back ImageView and eight TextViews. Both inflate overloads delegate to bind. bind
 * runs ten lookups in a fixed order and builds the holder only if all succeed; otherwise it throws
 * naming the first id it could not find. Names such as tvBrithday and tvFinishTitme match the ids
 * as written, so a rename must change the layout ids and these lookups together.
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
 * Binds activity_my_order_detail: a ConstraintLayout root with 10 required views. bind throws if
 * one is missing, so no field is ever null.
 */
public final class ActivityMyOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvBrithday;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFinishTitme;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSerType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSurname;

  /**
   * Takes eight TextView parameters in a row, so the order must be kept exactly; a swap still
   * compiles but wires fields to the wrong views.
   */
  private ActivityMyOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView tvBack, @NonNull TextView tvBrithday,
      @NonNull TextView tvContact, @NonNull TextView tvFinishTitme, @NonNull TextView tvOrderTime,
      @NonNull TextView tvSerType, @NonNull TextView tvSex, @NonNull TextView tvStatus,
      @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBack = tvBack;
    this.tvBrithday = tvBrithday;
    this.tvContact = tvContact;
    this.tvFinishTitme = tvFinishTitme;
    this.tvOrderTime = tvOrderTime;
    this.tvSerType = tvSerType;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvSurname = tvSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout_ attributes produce no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is added as its last child after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // ivStatus is an ImageView, while tvStatus, found later from tv_status, is a separate
      // TextView.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // From here on all eight lookups are assigned to TextView, so a different widget under one
      // of these ids fails with ClassCastException rather than a null.
      id = R.id.tv_brithday;
      TextView tvBrithday = ViewBindings.findChildViewById(rootView, id);
      if (tvBrithday == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_finish_titme;
      TextView tvFinishTitme = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTitme == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_ser_type;
      TextView tvSerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSerType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // tv_status is checked after seven others, so when only it is missing the message ends in
      // id/tv_status after all earlier views were found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      // The argument list follows the constructor's parameter order; only here are all ten views
      // known to be non-null.
      return new ActivityMyOrderDetailBinding((ConstraintLayout) rootView, ivStatus, tvBack,
          tvBrithday, tvContact, tvFinishTitme, tvOrderTime, tvSerType, tvSex, tvStatus, tvSurname);
    }
    // Example: an absent tv_surname leaves id equal to R.id.tv_surname, the last lookup, and the
    // thrown message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
