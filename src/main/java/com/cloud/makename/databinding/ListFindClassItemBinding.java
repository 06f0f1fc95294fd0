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

/**
 * Binds the list_find_class_item layout, rooted in a FrameLayout, to an ImageView, a CardView and
 * a TextView. Both inflate overloads end in bind, which looks the three children up by ID in
 * alphabetical order of their names. The first missing ID throws a NullPointerException naming it;
 * otherwise bind returns a binding whose fields are all final.
 */
public final class ListFindClassItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView scdj;

  @NonNull
  public final TextView tvFunName;

  /**
   * Private, so every instance has passed through bind's checks.
   */
  private ListFindClassItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull CardView scdj, @NonNull TextView tvFunName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.scdj = scdj;
    this.tvFunName = tvFunName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFindClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFindClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind inspects the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.list_find_class_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFindClassItemBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so the error path can report exactly which view was missing.
    int id;
    // A failed lookup breaks to the error path; the return at the end of the block means that path
    // runs only on failure.
    missingId: {
      id = R.id.iv_img;
      // The search is limited to this root's subtree, so the same iv_img ID in list_coustom_item
      // is never matched from here.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scdj;
      // Assigned to CardView through a generic cast, so a non-CardView with the ID scdj throws a
      // ClassCastException rather than the missing-view error.
      CardView scdj = ViewBindings.findChildViewById(rootView, id);
      if (scdj == null) {
        break missingId;
      }

      id = R.id.tv_fun_name;
      TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunName == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a root of the wrong class fails here with
      // a ClassCastException.
      return new ListFindClassItemBinding((FrameLayout) rootView, ivImg, scdj, tvFunName);
    }
    // If scdj and tv_fun_name were both absent, only scdj would be reported, because the lookup
    // stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
