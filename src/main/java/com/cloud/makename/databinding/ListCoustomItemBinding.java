/*
 * Binds the list_coustom_item layout, rooted in a FrameLayout, to a CardView, an ImageView and a
 * TextView. Both inflate overloads end in bind, which looks the three children up by ID in
 * alphabetical order of their names. The first missing ID aborts with a NullPointerException
 * naming it; a binding is created only when all three are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListCoustomItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView funModel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFuName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ListCoustomItemBinding(@NonNull FrameLayout rootView, @NonNull CardView funModel,
      @NonNull ImageView ivImg, @NonNull TextView tvFuName) {
    this.rootView = rootView;
    this.funModel = funModel;
    this.ivImg = ivImg;
    this.tvFuName = tvFuName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCoustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCoustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.list_coustom_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCoustomItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so that a break leaves it naming the missing view.
    int id;
    // Any break jumps to the error path after this block; success returns from inside it.
    missingId: {
      id = R.id.fun_model;
      CardView funModel = ViewBindings.findChildViewById(rootView, id);
      if (funModel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // R.id.iv_img is also used by list_find_class_item, but the search is confined to this
      // root's subtree, so the two layouts do not interfere.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_fu_name;
      TextView tvFuName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuName == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all three lookups succeed; any other root class
      // throws a ClassCastException here.
      return new ListCoustomItemBinding((FrameLayout) rootView, funModel, ivImg, tvFuName);
    }
    // For example, if only tv_fu_name is absent, id holds R.id.tv_fu_name, and its resource name
    // goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
