/*
 * Wraps the activity_detail_songs layout and binds three TextViews and one ImageView. inflate
 * creates the view tree from the layout resource and hands its root to bind. bind resolves four
 * ids in a fixed order and builds the instance through the private constructor. The fields stay
 * final, so a binding always refers to the views it was built with.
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
 * Binds activity_detail_songs: a ConstraintLayout root with 4 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityDetailSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScTitle;

  /**
   * Argument order must match both the field list and the call in bind, since three of the four
   * parameters share the TextView type and a swap would still compile.
   */
  private ActivityDetailSongsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAuthor,
      @NonNull ImageView tvBack, @NonNull TextView tvContent, @NonNull TextView tvScTitle) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvScTitle = tvScTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below, never by the inflater. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSongsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checked in the order tv_author, tv_back, tv_content, tv_sc_title; the first one found
    // missing stops the search and is the only one reported.
    missingId: {
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup's result is cast to TextView on assignment, so a differently typed view under
      // tv_content throws ClassCastException rather than breaking out.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sc_title;
      TextView tvScTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScTitle == null) {
        break missingId;
      }

      // Runs only after all four views are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityDetailSongsBinding((ConstraintLayout) rootView, tvAuthor, tvBack,
          tvContent, tvScTitle);
    }
    // The name comes from the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
