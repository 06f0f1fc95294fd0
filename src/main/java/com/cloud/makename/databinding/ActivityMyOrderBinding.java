/*
 * Inflates activity_my_order, or binds an existing instance, and exposes three FrameLayouts named
 * frCmjl, frQmjl and frZfdd plus a back ImageView. Every path ends in bind. bind looks the views
 * up in that order and builds the immutable holder only when all four exist. A missing view stops
 * binding with an exception that names its id.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_my_order: a ConstraintLayout root with 4 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frCmjl;

  @NonNull
  public final FrameLayout frQmjl;

  @NonNull
  public final FrameLayout frZfdd;

  @NonNull
  public final ImageView tvBack;

  /**
   * The three FrameLayout parameters share one type, so a swapped argument would still compile and
   * wire the wrong view to a field.
   */
  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frCmjl,
      @NonNull FrameLayout frQmjl, @NonNull FrameLayout frZfdd, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.frCmjl = frCmjl;
    this.frQmjl = frQmjl;
    this.frZfdd = frZfdd;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not become LayoutParams until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return parent, not the layout root
    // bind needs.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With several views missing, the exception names only the first in this order, starting
      // with fr_cmjl.
      id = R.id.fr_cmjl;
      FrameLayout frCmjl = ViewBindings.findChildViewById(rootView, id);
      if (frCmjl == null) {
        break missingId;
      }

      id = R.id.fr_qmjl;
      FrameLayout frQmjl = ViewBindings.findChildViewById(rootView, id);
      if (frQmjl == null) {
        break missingId;
      }

      id = R.id.fr_zfdd;
      FrameLayout frZfdd = ViewBindings.findChildViewById(rootView, id);
      if (frZfdd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The four lookups succeeded; argument order must match frCmjl, frQmjl, frZfdd, tvBack.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, frCmjl, frQmjl, frZfdd,
          tvBack);
    }
    // Example: if only tv_back is absent, three lookups pass and the message ends with the entry
    // name tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
