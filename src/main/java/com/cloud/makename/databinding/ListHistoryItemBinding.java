/*
 * Binds one inflated list_history_item layout: a FrameLayout root and the five TextViews
 * tvBirthday, tvFirst, tvInto, tvJump and tvTwo. Either inflate overload inflates the layout and
 * passes its root to bind, which finds each TextView by id and builds the binding, or throws
 * naming the first id it could not find.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTwo;

  private ListHistoryItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBirthday,
      @NonNull TextView tvFirst, @NonNull TextView tvInto, @NonNull TextView tvJump,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvFirst = tvFirst;
    this.tvInto = tvInto;
    this.tvJump = tvJump;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root is the inflated item view, not parent; the manual
    // addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Order is tv_birthday, tv_first, tv_into, tv_jump, tv_two; with tv_into missing, the two
    // later ids are never looked up and the message ends in id/tv_into.
    missingId: {
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-id error.
      return new ListHistoryItemBinding((FrameLayout) rootView, tvBirthday, tvFirst, tvInto, tvJump,
          tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
