/*
 * Binds the activity_cancel_account layout to typed fields for its phone input, reason radio
 * group, back image and send text. inflate inflates the layout and then calls bind, which also
 * works on a root inflated elsewhere. bind checks the four IDs in a fixed order and calls the
 * private constructor only once all four are found; the first missing one stops the lookup and is
 * named in the thrown exception.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_cancel_account: a ConstraintLayout root with 4 required views. bind throws if one
 * is missing, so no field is ever null.
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSend;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etvPhone, @NonNull RadioGroup rgReason, @NonNull ImageView tvBack,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etvPhone = etvPhone;
    this.rgReason = rgReason;
    this.tvBack = tvBack;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back stand-alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; passing true would make inflate return the parent instead of this
    // root, so the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etv_phone;
      EditText etvPhone = ViewBindings.findChildViewById(rootView, id);
      if (etvPhone == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, else ClassCastException.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, etvPhone, rgReason,
          tvBack, tvSend);
    }
    // For example, a layout without rg_reason stops after etv_phone, and the message names
    // rg_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
