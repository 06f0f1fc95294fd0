/*
 * Binds one inflated list_phone_any_left layout: a LinearLayout root with the ImageView ivHead and
 * the TextView tvContent. It has the same child ids as ListPhoneAnyRightBinding but a LinearLayout
 * root instead of a FrameLayout, so each binding fits only its own layout.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListPhoneAnyLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  private ListPhoneAnyLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhoneAnyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhoneAnyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the item view, not parent; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.list_phone_any_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhoneAnyLeftBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // iv_head is tried before tv_content, so with both absent the message ends in id/iv_head.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Binding a list_phone_any_right root here would pass both lookups and then fail this
      // LinearLayout cast with ClassCastException.
      return new ListPhoneAnyLeftBinding((LinearLayout) rootView, ivHead, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
