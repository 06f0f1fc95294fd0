/*
 * Wraps the list_sex_name_item layout, a single TextView that serves both as root and as
 * tvSexName. Both inflate overloads end in bind, which does no child lookup and only checks and
 * casts the given view.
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

public final class ListSexNameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSexName;

  private ListSexNameItemBinding(@NonNull TextView rootView, @NonNull TextView tvSexName) {
    this.rootView = rootView;
    this.tvSexName = tvSexName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSexNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSexNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the view returned by
    // inflate equal to the item root rather than the parent.
    View root = inflater.inflate(R.layout.list_sex_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSexNameItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView tvSexName = (TextView) rootView;

    return new ListSexNameItemBinding((TextView) rootView, tvSexName);
  }
}
