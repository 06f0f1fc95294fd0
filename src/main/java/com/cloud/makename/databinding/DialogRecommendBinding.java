/*
 * Binds the dialog_recommend layout into typed fields. inflate builds the tree from the layout and
 * calls bind, which finds four children and one plain View by id beneath the LinearLayout root.
 * bind then constructs the binding with fixed references, or throws naming the first missing id.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvWrite;

  /**
   * Typed as View, so any class of view with the wuxing_empty id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View wuxingEmpty;

  private DialogRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvDefault, @NonNull TextView tvListen, @NonNull TextView tvWrite,
      @NonNull View wuxingEmpty) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvDefault = tvDefault;
    this.tvListen = tvListen;
    this.tvWrite = tvWrite;
    this.wuxingEmpty = wuxingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params, while the
    // return value stays the new root for bind.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A null result breaks out of this block and skips the return. id still holds the id that
    // failed, for the message below.
    missingId: {
      // Searched in order ll_content, tv_default, tv_listen, tv_write, wuxing_empty. If tv_listen
      // and tv_write are both absent, only tv_listen is reported.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.wuxing_empty;
      View wuxingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wuxingEmpty == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class throws ClassCastException only after every
      // child is found.
      return new DialogRecommendBinding((LinearLayout) rootView, llContent, tvDefault, tvListen,
          tvWrite, wuxingEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
