/*
 * Exposes the views of activity_ai_name_result as typed fields: a back image and two text views.
 * Both inflate paths end in bind, which also accepts a root inflated elsewhere. bind resolves the
 * three children in a fixed order and only then calls the private constructor; a missing one
 * raises an exception naming it instead.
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
 * Binds activity_ai_name_result: a ConstraintLayout root with 3 required views. bind throws if one
 * is missing, so no field is ever null.
 */
public final class ActivityAiNameResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Only bind calls this, after all three views were found, so each field is set once and never
   * null.
   */
  private ActivityAiNameResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvBack,
      @NonNull TextView tvResult, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvResult = tvResult;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, since attaching here would make inflate return the parent rather
    // than this root.
    View root = inflater.inflate(R.layout.activity_ai_name_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiNameResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new ActivityAiNameResultBinding((ConstraintLayout) rootView, tvBack, tvResult,
          tvUnlock);
    }
    // If tv_back and tv_result are found but tv_unlock is not, id is R.id.tv_unlock and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
