/*
 * Wraps the activity_songs layout, which holds two RecyclerView lists and a back image, in an
 * object of final fields. inflate builds the view tree and hands its root to bind; bind finds each
 * child by id, and the private constructor runs only once all three are found.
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
 * Binds activity_songs: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivitySongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * listOne and listTwo come from separate ids, list_one and list_two, so each refers to a
   * distinct view.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final ImageView tvBack;

  private ActivitySongsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listOne,
      @NonNull RecyclerView listTwo, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with null, the root's layout_ attributes are not
    // applied, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_one;
      // Assigning to a RecyclerView local casts the lookup result, so a view of another class
      // under list_one throws ClassCastException.
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.list_two;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySongsBinding((ConstraintLayout) rootView, listOne, listTwo, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
