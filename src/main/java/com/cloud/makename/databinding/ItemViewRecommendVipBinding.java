/*
 * Binds the item_view_recommend_vip layout, rooted in a ConstraintLayout, to its CardView and its
 * TextView. Both inflate overloads end in bind, which finds card_hyqy and then tv_open_vip by ID.
 * bind throws a NullPointerException naming the first missing ID; otherwise it returns a binding
 * whose fields are all final.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ItemViewRecommendVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHyqy;

  @NonNull
  public final TextView tvOpenVip;

  /**
   * Private, so every instance comes from bind with both children already confirmed non-null.
   */
  private ItemViewRecommendVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHyqy, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.cardHyqy = cardHyqy;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecommendVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecommendVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_view_recommend_vip, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecommendVipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error path below; the block returns on success, so that
    // path runs only on failure.
    missingId: {
      id = R.id.card_hyqy;
      // Only descendants of rootView are searched, so an ID that other layouts reuse cannot be
      // matched from outside this tree.
      CardView cardHyqy = ViewBindings.findChildViewById(rootView, id);
      if (cardHyqy == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The cast is reached only after both children are found; a root of another class throws a
      // ClassCastException here.
      return new ItemViewRecommendVipBinding((ConstraintLayout) rootView, cardHyqy, tvOpenVip);
    }
    // id still holds the ID that failed. For example, if only tv_open_vip is absent, this resolves
    // R.id.tv_open_vip to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
