/*
 * Inflates activity_my_collect, or wraps an existing view of it, and exposes a RecyclerView, a
 * back ImageView and a TextView tvEmpty. inflate builds the tree and passes it to bind. bind
 * checks the three ids in order and throws on the first missing one. The returned holder only
 * exposes its fields and never changes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_my_collect: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCollect;

  /**
   * Holds an ImageView, although the tv prefix suggests a TextView.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvEmpty;

  private ActivityMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCollect, @NonNull ImageView tvBack, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.listCollect = listCollect;
    this.tvBack = tvBack;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is attached and the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step writes id first so the code after the labeled block can report it; when
      // list_collect is absent, no later lookup runs.
      id = R.id.list_collect;
      RecyclerView listCollect = ViewBindings.findChildViewById(rootView, id);
      if (listCollect == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three views are non-null; the root cast throws ClassCastException if
      // the root of activity_my_collect is not a ConstraintLayout.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, listCollect, tvBack,
          tvEmpty);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
