/*
 * Wraps the activity_detail_ledge layout and binds one ImageView and two TextViews from it. Each
 * inflate overload builds the view tree and passes the root to bind. bind checks the three ids in
 * order and creates the instance only when all are present. Afterwards the fields and getRoot give
 * fixed references to those views for the life of the binding.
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
 * Binds activity_detail_ledge: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityDetailLedgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  private ActivityDetailLedgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvBack,
      @NonNull TextView tvContent, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailLedgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLedgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent.addView does it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_detail_ledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailLedgeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // tv_back is tried first, then tv_content, then tv_detail. If tv_content and tv_detail are
    // both missing, tv_content is reported.
    missingId: {
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The result is assigned as a TextView; a view under tv_content of an unrelated class throws
      // ClassCastException instead of the missing-view exception.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast to ConstraintLayout then fails with
      // ClassCastException for any other root type.
      return new ActivityDetailLedgeBinding((ConstraintLayout) rootView, tvBack, tvContent,
          tvDetail);
    }
    // Resolves the failed id to its resource name for the message; the thrown type is
    // NullPointerException even though it reports a lookup failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
