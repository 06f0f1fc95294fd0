/*
 * Holds typed references to the views of one inflated list_four_name_item layout: the CardView
 * root plus sixteen children, llContent1 to llContent4 and the TextViews tvHanzi, tvPinying and
 * tvWx numbered 1 to 4. Both inflate overloads end in bind, which looks each child up by id once
 * and passes them all to the private constructor, so callers read fields instead of searching the
 * view tree again. bind either returns a binding with every field set or throws, so no partly
 * filled instance can exist.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListFourNameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  @NonNull
  public final TextView tvHanzi1;

  @NonNull
  public final TextView tvHanzi2;

  @NonNull
  public final TextView tvHanzi3;

  @NonNull
  public final TextView tvHanzi4;

  @NonNull
  public final TextView tvPinying1;

  @NonNull
  public final TextView tvPinying2;

  @NonNull
  public final TextView tvPinying3;

  @NonNull
  public final TextView tvPinying4;

  @NonNull
  public final TextView tvWx1;

  @NonNull
  public final TextView tvWx2;

  @NonNull
  public final TextView tvWx3;

  @NonNull
  public final TextView tvWx4;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found non-null there.
   */
  private ListFourNameItemBinding(@NonNull CardView rootView, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull LinearLayout llContent3,
      @NonNull LinearLayout llContent4, @NonNull TextView tvHanzi1, @NonNull TextView tvHanzi2,
      @NonNull TextView tvHanzi3, @NonNull TextView tvHanzi4, @NonNull TextView tvPinying1,
      @NonNull TextView tvPinying2, @NonNull TextView tvPinying3, @NonNull TextView tvPinying4,
      @NonNull TextView tvWx1, @NonNull TextView tvWx2, @NonNull TextView tvWx3,
      @NonNull TextView tvWx4) {
    this.rootView = rootView;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.tvHanzi1 = tvHanzi1;
    this.tvHanzi2 = tvHanzi2;
    this.tvHanzi3 = tvHanzi3;
    this.tvHanzi4 = tvHanzi4;
    this.tvPinying1 = tvPinying1;
    this.tvPinying2 = tvPinying2;
    this.tvPinying3 = tvPinying3;
    this.tvPinying4 = tvPinying4;
    this.tvWx1 = tvWx1;
    this.tvWx2 = tvWx2;
    this.tvWx3 = tvWx3;
    this.tvWx4 = tvWx4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFourNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not applied to any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFourNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout parameters are built, but always with attach false so
    // root is the inflated view itself rather than the parent; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.list_four_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFourNameItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Lookups run in the fixed order ll_content_1 to 4, tv_hanzi_1 to 4, tv_pinying_1 to 4,
    // tv_wx_1 to 4; if tv_hanzi_3 and tv_wx_2 were both absent, only tv_hanzi_3 would be reported.
    missingId: {
      id = R.id.ll_content_1;
      // The generic lookup takes its type from this variable, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content_2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_content_3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.ll_content_4;
      LinearLayout llContent4 = ViewBindings.findChildViewById(rootView, id);
      if (llContent4 == null) {
        break missingId;
      }

      id = R.id.tv_hanzi_1;
      TextView tvHanzi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzi1 == null) {
        break missingId;
      }

      id = R.id.tv_hanzi_2;
      TextView tvHanzi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzi2 == null) {
        break missingId;
      }

      id = R.id.tv_hanzi_3;
      TextView tvHanzi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzi3 == null) {
        break missingId;
      }

      id = R.id.tv_hanzi_4;
      TextView tvHanzi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzi4 == null) {
        break missingId;
      }

      id = R.id.tv_pinying_1;
      TextView tvPinying1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinying1 == null) {
        break missingId;
      }

      id = R.id.tv_pinying_2;
      TextView tvPinying2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinying2 == null) {
        break missingId;
      }

      id = R.id.tv_pinying_3;
      TextView tvPinying3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinying3 == null) {
        break missingId;
      }

      id = R.id.tv_pinying_4;
      TextView tvPinying4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinying4 == null) {
        break missingId;
      }

      id = R.id.tv_wx_1;
      TextView tvWx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx1 == null) {
        break missingId;
      }

      id = R.id.tv_wx_2;
      TextView tvWx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx2 == null) {
        break missingId;
      }

      id = R.id.tv_wx_3;
      TextView tvWx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx3 == null) {
        break missingId;
      }

      id = R.id.tv_wx_4;
      TextView tvWx4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast also requires rootView itself to
      // be a CardView.
      return new ListFourNameItemBinding((CardView) rootView, llContent1, llContent2, llContent3,
          llContent4, tvHanzi1, tvHanzi2, tvHanzi3, tvHanzi4, tvPinying1, tvPinying2, tvPinying3,
          tvPinying4, tvWx1, tvWx2, tvWx3, tvWx4);
    }
    // Turns the held int id into its full resource name, for example one ending in id/ll_content_2
    // when that view is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
