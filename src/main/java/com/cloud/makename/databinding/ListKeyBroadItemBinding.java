/*
 * Binds list_key_broad_item, whose root is itself the only bound view: a single TextView exposed
 * both through getRoot and as tvKey. bind does no id lookup, only a null check and a cast.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.makename.R;

public final class ListKeyBroadItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKey;

  private ListKeyBroadItemBinding(@NonNull TextView rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListKeyBroadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKeyBroadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_key_broad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListKeyBroadItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup follows that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvKey and rootView end up as the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvKey = (TextView) rootView;

    return new ListKeyBroadItemBinding((TextView) rootView, tvKey);
  }
}
