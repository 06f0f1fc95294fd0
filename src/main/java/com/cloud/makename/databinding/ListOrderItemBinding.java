/*
 * Binds one inflated list_order_item layout: a FrameLayout root and the TextViews tvBirthday,
 * tvFirst, tvInto and tvJump, the ids ListHistoryItemBinding uses minus tv_two. inflate creates
 * the root and bind finds the four children by id, either building the binding or throwing with
 * the first missing id.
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

public final class ListOrderItemBinding implements ViewBinding {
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

  private ListOrderItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBirthday,
      @NonNull TextView tvFirst, @NonNull TextView tvInto, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvFirst = tvFirst;
    this.tvInto = tvInto;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated item, not parent; attachToParent true needs a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.list_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Checked as tv_birthday, tv_first, tv_into, tv_jump; if tv_first is absent, tv_into and
    // tv_jump are never looked up and the message ends in id/tv_first.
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

      // The FrameLayout cast comes after all four lookups, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new ListOrderItemBinding((FrameLayout) rootView, tvBirthday, tvFirst, tvInto, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
