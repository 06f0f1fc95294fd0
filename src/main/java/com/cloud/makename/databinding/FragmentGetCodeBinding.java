/*
 * Binds the fragment_get_code layout, holding its ConstraintLayout root and twelve children found
 * by id, among them a CardView, an EditText, two images, a LinearLayout and six text views.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind checks
 * the children one by one in a fixed order. It constructs the holder only when every check passes,
 * so no public field is ever null on an instance; otherwise it throws with the first missing id.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class FragmentGetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etvDhm;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View lineSplit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCOne;

  @NonNull
  public final TextView tvCTips;

  @NonNull
  public final TextView tvCTwo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, called from bind only once all twelve lookups returned views.
   */
  private FragmentGetCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull EditText etvDhm, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull View lineSplit, @NonNull LinearLayout llContent, @NonNull TextView tvCOne,
      @NonNull TextView tvCTips, @NonNull TextView tvCTwo, @NonNull TextView tvOk,
      @NonNull TextView tvOne, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etvDhm = etvDhm;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.lineSplit = lineSplit;
    this.llContent = llContent;
    this.tvCOne = tvCOne;
    this.tvCTips = tvCTips;
    this.tvCTwo = tvCTwo;
    this.tvOk = tvOk;
    this.tvOne = tvOne;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; attaching is a separate addView call, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCodeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_ok is the first id with no view, the nine lookups before it succeeded, id
    // equals R.id.tv_ok at the break, and tv_one and tv_tips are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etv_dhm;
      EditText etvDhm = ViewBindings.findChildViewById(rootView, id);
      if (etvDhm == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.line_split;
      // The target type is View, so this lookup cannot fail on type; the others throw
      // ClassCastException when the view found is not of their declared class.
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_c_one;
      TextView tvCOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCOne == null) {
        break missingId;
      }

      id = R.id.tv_c_tips;
      TextView tvCTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCTips == null) {
        break missingId;
      }

      id = R.id.tv_c_two;
      TextView tvCTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout with another root class fails here.
      return new FragmentGetCodeBinding((ConstraintLayout) rootView, cardView, etvDhm, ivOne, ivTwo,
          lineSplit, llContent, tvCOne, tvCTips, tvCTwo, tvOk, tvOne, tvTips);
    }
    // The message is the fixed prefix followed by the package:type/entry resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
