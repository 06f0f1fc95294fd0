/*
 * Inflates the activity_ledge layout, or wraps one that is already inflated, and exposes its
 * RecyclerView and back ImageView as final fields. The one-argument inflate delegates to the
 * three-argument one, and that one always ends in bind. So bind is the only place where views are
 * looked up and checked. Instances hold no other state and cannot change after bind builds them.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_ledge: a ConstraintLayout root with 2 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityLedgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listLedge;

  @NonNull
  public final ImageView tvBack;

  /**
   * Private, so bind is the only way to build an instance, which means every instance has passed
   * the null checks.
   */
  private ActivityLedgeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listLedge,
      @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.listLedge = listLedge;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // rather than the new view; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_ledge, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_ledge;
      RecyclerView listLedge = ViewBindings.findChildViewById(rootView, id);
      if (listLedge == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it
      // runs only after both children are found.
      return new ActivityLedgeBinding((ConstraintLayout) rootView, listLedge, tvBack);
    }
    // Resolves the int id to its full resource name, so a missing list_ledge gives a message
    // ending in id/list_ledge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
