/*
 * Binds one inflated list_ledge_item layout: a LinearLayout root with the ImageView ivLedge and
 * the TextView tvName. The inflate overloads produce the root view and hand it to bind, which
 * finds both children by id and fails with the name of the first absent one.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListLedgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLedge;

  @NonNull
  public final TextView tvName;

  private ListLedgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLedge,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLedge = ivLedge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLedgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLedgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the item view itself; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_ledge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLedgeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // iv_ledge is checked before tv_name, so with both absent the message ends in id/iv_ledge.
    missingId: {
      id = R.id.iv_ledge;
      ImageView ivLedge = ViewBindings.findChildViewById(rootView, id);
      if (ivLedge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only once both children have been found.
      return new ListLedgeItemBinding((LinearLayout) rootView, ivLedge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
