/*
 * Provides typed access to the list and back image of activity_animals. inflate inflates the
 * layout and hands the root to bind, which may also be given a root inflated elsewhere. bind looks
 * up both children and builds the object through the private constructor only if both exist;
 * otherwise it throws, naming the first one missing.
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
 * Binds activity_animals: a ConstraintLayout root with 2 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityAnimalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listAnimal;

  @NonNull
  public final ImageView tvBack;

  private ActivityAnimalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listAnimal, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.listAnimal = listAnimal;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with true, inflate would return the parent, not this root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_animals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_animal;
      RecyclerView listAnimal = ViewBindings.findChildViewById(rootView, id);
      if (listAnimal == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only with both views found; the cast needs the root to be a ConstraintLayout.
      return new ActivityAnimalsBinding((ConstraintLayout) rootView, listAnimal, tvBack);
    }
    // If list_animal is absent, tv_back is never looked up and the message names list_animal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
