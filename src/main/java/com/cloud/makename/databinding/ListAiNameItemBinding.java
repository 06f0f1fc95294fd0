/*
 * Binds the list_ai_name_item layout, whose root is itself a TextView exposed as tvAiName, so bind
 * needs no ID lookup. A null root is rejected with a NullPointerException naming the parameter,
 * and a root of any other class fails the TextView cast.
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

public final class ListAiNameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAiName;

  private ListAiNameItemBinding(@NonNull TextView rootView, @NonNull TextView tvAiName) {
    this.rootView = rootView;
    this.tvAiName = tvAiName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAiNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAiNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view separately, so bind receives the TextView
    // itself and not the parent.
    View root = inflater.inflate(R.layout.list_ai_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAiNameItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass straight into the constructor, because no lookup
    // on this path would reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvAiName and rootView end up as the same object, so text set through either field shows in
    // the one view.
    TextView tvAiName = (TextView) rootView;

    return new ListAiNameItemBinding((TextView) rootView, tvAiName);
  }
}
