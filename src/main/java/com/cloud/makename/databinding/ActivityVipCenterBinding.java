/*
 * Builds and holds typed references to the views of the activity_vip_center layout. Both inflate
 * overloads create the view tree from the layout and pass its root to bind. bind finds each
 * required descendant by id and throws if any is absent; otherwise it passes them all to the
 * private constructor. getRoot returns the ConstraintLayout root, and each child is exposed as a
 * public final field. Callers use inflate to create new views, or bind when the tree already
 * exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and each public field below are set once from a lookup in bind. After construction
   * each is non-null, sits inside rootView's tree, and is the layout's own View object.
   */
  @NonNull
  public final CardView cardHyqy;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout llEvery;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPriceDelete1;

  @NonNull
  public final TextView tvPriceDelete2;

  @NonNull
  public final TextView tvPriceDelete3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vipName1;

  @NonNull
  public final TextView vipName2;

  @NonNull
  public final TextView vipName3;

  @NonNull
  public final TextView vipPrice1;

  @NonNull
  public final TextView vipPrice2;

  @NonNull
  public final TextView vipPrice3;

  /**
   * Private, so instances come only from bind, which calls this only after all eighteen child
   * lookups return non-null.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardHyqy,
      @NonNull CardView cardview, @NonNull LinearLayout llEvery, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llYear, @NonNull ImageView tvBack, @NonNull TextView tvContact,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPriceDelete1,
      @NonNull TextView tvPriceDelete2, @NonNull TextView tvPriceDelete3,
      @NonNull TextView tvTitle, @NonNull TextView vipName1, @NonNull TextView vipName2,
      @NonNull TextView vipName3, @NonNull TextView vipPrice1, @NonNull TextView vipPrice2,
      @NonNull TextView vipPrice3) {
    this.rootView = rootView;
    this.cardHyqy = cardHyqy;
    this.cardview = cardview;
    this.llEvery = llEvery;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.tvBack = tvBack;
    this.tvContact = tvContact;
    this.tvOpenVip = tvOpenVip;
    this.tvPriceDelete1 = tvPriceDelete1;
    this.tvPriceDelete2 = tvPriceDelete2;
    this.tvPriceDelete3 = tvPriceDelete3;
    this.tvTitle = tvTitle;
    this.vipName1 = vipName1;
    this.vipName2 = vipName2;
    this.vipName3 = vipName3;
    this.vipPrice1 = vipPrice1;
    this.vipPrice2 = vipPrice2;
    this.vipPrice3 = vipPrice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given layout params by a
   * parent. Placing getRoot() is left to the caller.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent, and bind would then
    // search parent's tree. parent is still passed so the container can generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // Attaching by hand keeps the return value pointing at the new root. parent must be non-null
    // whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each successful lookup falls through to the next. The first null breaks out of this block
    // past the return, leaving id set to the view that was not found.
    missingId: {
      // Lookups follow field order and stop at the first miss. If both card_hyqy and vip_price_3
      // are absent, only card_hyqy is named in the error.
      id = R.id.card_hyqy;
      // findChildViewById searches rootView's descendants but not rootView itself, and yields null
      // on no match. A match of the wrong class is not null, so the assignment's cast throws
      // ClassCastException.
      CardView cardHyqy = ViewBindings.findChildViewById(rootView, id);
      if (cardHyqy == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ll_every;
      LinearLayout llEvery = ViewBindings.findChildViewById(rootView, id);
      if (llEvery == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_price_delete_1;
      TextView tvPriceDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelete1 == null) {
        break missingId;
      }

      id = R.id.tv_price_delete_2;
      TextView tvPriceDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelete2 == null) {
        break missingId;
      }

      id = R.id.tv_price_delete_3;
      TextView tvPriceDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelete3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_name_1;
      TextView vipName1 = ViewBindings.findChildViewById(rootView, id);
      if (vipName1 == null) {
        break missingId;
      }

      id = R.id.vip_name_2;
      TextView vipName2 = ViewBindings.findChildViewById(rootView, id);
      if (vipName2 == null) {
        break missingId;
      }

      id = R.id.vip_name_3;
      TextView vipName3 = ViewBindings.findChildViewById(rootView, id);
      if (vipName3 == null) {
        break missingId;
      }

      id = R.id.vip_price_1;
      TextView vipPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice1 == null) {
        break missingId;
      }

      id = R.id.vip_price_2;
      TextView vipPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice2 == null) {
        break missingId;
      }

      id = R.id.vip_price_3;
      TextView vipPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice3 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, cardHyqy, cardview, llEvery,
          llMonth, llYear, tvBack, tvContact, tvOpenVip, tvPriceDelete1, tvPriceDelete2,
          tvPriceDelete3, tvTitle, vipName1, vipName2, vipName3, vipPrice1, vipPrice2, vipPrice3);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
