/*
 * Wraps list_ts_name_history_item, a FrameLayout root with five TextViews. bind looks them up in a
 * fixed order (tv_birthday, tv_first, tv_into, tv_jump, tv_two) and quits at the first one absent,
 * so each binding it returns has all five set. The constructor only stores the views.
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

public final class ListTsNameHistoryItemBinding implements ViewBinding {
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

  private ListTsNameHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBirthday, @NonNull TextView tvFirst, @NonNull TextView tvInto,
      @NonNull TextView tvJump, @NonNull TextView tvTwo) {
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
  public static ListTsNameHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTsNameHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the item layout params from the parent
    // while keeping the return value the item itself.
    View root = inflater.inflate(R.layout.list_ts_name_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTsNameHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching; for example, if tv_into is missing, the break leaves
    // id at tv_into, and tv_jump and tv_two are never looked up.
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

      // Argument order matches the constructor's parameters, which are all TextView; swapping two
      // of them would still compile but wire the wrong views.
      return new ListTsNameHistoryItemBinding((FrameLayout) rootView, tvBirthday, tvFirst, tvInto,
          tvJump, tvTwo);
    }
    // The message carries the resource name of the failed id, not its number, e.g. the name of
    // tv_into in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
