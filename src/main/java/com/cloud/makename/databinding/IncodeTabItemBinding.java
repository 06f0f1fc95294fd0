/*
 * Binds the incode_tab_item layout, whose root is itself a TextView, so no child lookup takes
 * place. Both rootView and tvContent refer to that single view. A null root is rejected up front,
 * and a root that is not a TextView fails the cast in bind.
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

public final class IncodeTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private IncodeTabItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncodeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncodeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done separately so that the
    // inflated TextView itself reaches bind.
    View root = inflater.inflate(R.layout.incode_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncodeTabItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs on this path that would otherwise surface
    // a null root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the same object as rootView, so a change made through either field affects the
    // one TextView.
    TextView tvContent = (TextView) rootView;

    return new IncodeTabItemBinding((TextView) rootView, tvContent);
  }
}
