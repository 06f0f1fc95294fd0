/*
 * Wraps the dialog_yuyi layout, a LinearLayout root holding a list, two text views and a plain
 * view, in one object of final fields. inflate builds the tree and passes the root to bind, which
 * finds each child by id in order and calls the private constructor only when all four exist.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds dialog_yuyi: a LinearLayout root with 4 required views. bind throws if one is missing, so
 * no field is ever null.
 */
public final class DialogYuyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id ll_content and typed as RecyclerView, so a view of another class there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView llContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * Plain View type, so no cast can fail for wuxing_empty; only its absence stops bind.
   */
  @NonNull
  public final View wuxingEmpty;

  private DialogYuyiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView llContent,
      @NonNull TextView tvOk, @NonNull TextView tvReset, @NonNull View wuxingEmpty) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.wuxingEmpty = wuxingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYuyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the next step when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yuyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYuyiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_content;
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Last lookup: the error names wuxing_empty only when ll_content, tv_ok and tv_reset were
      // all found.
      id = R.id.wuxing_empty;
      View wuxingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wuxingEmpty == null) {
        break missingId;
      }

      return new DialogYuyiBinding((LinearLayout) rootView, llContent, tvOk, tvReset, wuxingEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
