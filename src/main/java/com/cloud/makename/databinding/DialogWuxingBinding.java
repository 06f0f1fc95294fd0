/*
 * Wraps the dialog_wuxing layout in an object of final view fields. inflate builds the tree and
 * passes the root to bind; bind finds nine children in a fixed order and only then builds the
 * binding, and getRoot returns the same LinearLayout that bind was given. Nothing in the class
 * keeps state beyond these references.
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

/**
 * Binds dialog_wuxing: a LinearLayout root with 9 required views. bind throws if one is missing, so
 * no field is ever null.
 */
public final class DialogWuxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a descendant and never the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvHuo;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvMu;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShui;

  @NonNull
  public final TextView tvTu;

  /**
   * Typed as plain View, so any view class carrying the wuxing_empty id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View wuxingEmpty;

  private DialogWuxingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvHuo, @NonNull TextView tvJin, @NonNull TextView tvMu,
      @NonNull TextView tvOk, @NonNull TextView tvReset, @NonNull TextView tvShui,
      @NonNull TextView tvTu, @NonNull View wuxingEmpty) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvHuo = tvHuo;
    this.tvJin = tvJin;
    this.tvMu = tvMu;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvShui = tvShui;
    this.tvTu = tvTu;
    this.wuxingEmpty = wuxingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the inflated root its layout params; adding to it is left to the
    // next step, so it happens at most once.
    View root = inflater.inflate(R.layout.dialog_wuxing, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWuxingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_huo;
      // Each typed assignment casts the lookup result, so a view of a class other than TextView
      // under tv_huo throws ClassCastException rather than breaking out.
      TextView tvHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvHuo == null) {
        break missingId;
      }

      id = R.id.tv_jin;
      TextView tvJin = ViewBindings.findChildViewById(rootView, id);
      if (tvJin == null) {
        break missingId;
      }

      id = R.id.tv_mu;
      TextView tvMu = ViewBindings.findChildViewById(rootView, id);
      if (tvMu == null) {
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

      id = R.id.tv_shui;
      TextView tvShui = ViewBindings.findChildViewById(rootView, id);
      if (tvShui == null) {
        break missingId;
      }

      id = R.id.tv_tu;
      TextView tvTu = ViewBindings.findChildViewById(rootView, id);
      if (tvTu == null) {
        break missingId;
      }

      // Checked last, so the message names wuxing_empty only when the other eight ids were all
      // found.
      id = R.id.wuxing_empty;
      View wuxingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wuxingEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogWuxingBinding((LinearLayout) rootView, llContent, tvHuo, tvJin, tvMu, tvOk,
          tvReset, tvShui, tvTu, wuxingEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
