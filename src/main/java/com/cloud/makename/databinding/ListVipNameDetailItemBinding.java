/*
 * Wraps list_vip_name_detail_item, a CardView root holding twenty-two required views: three
 * constraint Groups, an ImageView, a LinearLayout, four MkScoreView, four MkNameTextView and nine
 * TextViews. bind looks them up one by one in field order, breaks to a single error path at the
 * first missing id, and builds the binding only after that. No partly filled binding is ever
 * returned. Callers reach bind through either inflate overload or with a view they already have.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;
import com.cloud.makename.view.MkNameTextView;
import com.cloud.makename.view.MkScoreView;

/**
 * Its root is the CardView itself; every other field is a descendant found by id, and all are
 * final, so a binding always points at the views of one inflated item.
 */
public final class ListVipNameDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Group is the ConstraintLayout helper that applies visibility to the views it references, so
   * setting visibility on group1, group2 or group3 can show or hide several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final LinearLayout llScore;

  /**
   * MkScoreView and MkNameTextView come from the com.cloud.makename.view package; assigning the
   * lookup result in bind requires the layout to declare exactly these types at those ids.
   */
  @NonNull
  public final MkScoreView mkScore1;

  @NonNull
  public final MkScoreView mkScore2;

  @NonNull
  public final MkScoreView mkScore3;

  @NonNull
  public final MkScoreView mkScore4;

  @NonNull
  public final MkNameTextView nameText1;

  @NonNull
  public final MkNameTextView nameText2;

  @NonNull
  public final MkNameTextView nameText3;

  @NonNull
  public final MkNameTextView nameText4;

  @NonNull
  public final TextView tvNameDes;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvTearch;

  @NonNull
  public final TextView tvTearchContent;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord1Des;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord2Des;

  /**
   * Twenty-three parameters, the root plus each child, in field order; many share a type, so a
   * reordered call still compiles and binds the wrong view.
   */
  private ListVipNameDetailItemBinding(@NonNull CardView rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull ImageView icCollect,
      @NonNull LinearLayout llScore, @NonNull MkScoreView mkScore1, @NonNull MkScoreView mkScore2,
      @NonNull MkScoreView mkScore3, @NonNull MkScoreView mkScore4,
      @NonNull MkNameTextView nameText1, @NonNull MkNameTextView nameText2,
      @NonNull MkNameTextView nameText3, @NonNull MkNameTextView nameText4,
      @NonNull TextView tvNameDes, @NonNull TextView tvNameTitle, @NonNull TextView tvScoreNum,
      @NonNull TextView tvTearch, @NonNull TextView tvTearchContent, @NonNull TextView tvWord1,
      @NonNull TextView tvWord1Des, @NonNull TextView tvWord2, @NonNull TextView tvWord2Des) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.icCollect = icCollect;
    this.llScore = llScore;
    this.mkScore1 = mkScore1;
    this.mkScore2 = mkScore2;
    this.mkScore3 = mkScore3;
    this.mkScore4 = mkScore4;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.nameText4 = nameText4;
    this.tvNameDes = tvNameDes;
    this.tvNameTitle = tvNameTitle;
    this.tvScoreNum = tvScoreNum;
    this.tvTearch = tvTearch;
    this.tvTearchContent = tvTearchContent;
    this.tvWord1 = tvWord1;
    this.tvWord1Des = tvWord1Des;
    this.tvWord2 = tvWord2;
    this.tvWord2Des = tvWord2Des;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVipNameDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipNameDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the card itself; when attachToParent is true the card
    // is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_vip_name_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipNameDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-two lookups share this block: each sets id before searching, and a null result
    // breaks to the lines after it, with id naming that view.
    missingId: {
      id = R.id.group_1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.ic_collect;
      ImageView icCollect = ViewBindings.findChildViewById(rootView, id);
      if (icCollect == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // The four score views are found in numbering order; if mk_score_3 is missing, mk_score_4
      // and every later id are not searched and the message names mk_score_3.
      id = R.id.mk_score_1;
      MkScoreView mkScore1 = ViewBindings.findChildViewById(rootView, id);
      if (mkScore1 == null) {
        break missingId;
      }

      id = R.id.mk_score_2;
      MkScoreView mkScore2 = ViewBindings.findChildViewById(rootView, id);
      if (mkScore2 == null) {
        break missingId;
      }

      id = R.id.mk_score_3;
      MkScoreView mkScore3 = ViewBindings.findChildViewById(rootView, id);
      if (mkScore3 == null) {
        break missingId;
      }

      id = R.id.mk_score_4;
      MkScoreView mkScore4 = ViewBindings.findChildViewById(rootView, id);
      if (mkScore4 == null) {
        break missingId;
      }

      id = R.id.name_text_1;
      MkNameTextView nameText1 = ViewBindings.findChildViewById(rootView, id);
      if (nameText1 == null) {
        break missingId;
      }

      id = R.id.name_text_2;
      MkNameTextView nameText2 = ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.name_text_3;
      MkNameTextView nameText3 = ViewBindings.findChildViewById(rootView, id);
      if (nameText3 == null) {
        break missingId;
      }

      id = R.id.name_text_4;
      MkNameTextView nameText4 = ViewBindings.findChildViewById(rootView, id);
      if (nameText4 == null) {
        break missingId;
      }

      id = R.id.tv_name_des;
      TextView tvNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDes == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      TextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_tearch;
      TextView tvTearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTearch == null) {
        break missingId;
      }

      id = R.id.tv_tearch_content;
      TextView tvTearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTearchContent == null) {
        break missingId;
      }

      // The id names here mix two patterns, tv_word_1 and tv_word_2 with an underscore before the
      // digit and tv_word1_des and tv_word2_des without, and each lookup must match the layout's
      // spelling exactly.
      id = R.id.tv_word_1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word1_des;
      TextView tvWord1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1Des == null) {
        break missingId;
      }

      id = R.id.tv_word_2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      id = R.id.tv_word2_des;
      TextView tvWord2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2Des == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the CardView cast on the root is the last check
      // and throws ClassCastException for any other root type.
      return new ListVipNameDetailItemBinding((CardView) rootView, group1, group2, group3, icCollect,
          llScore, mkScore1, mkScore2, mkScore3, mkScore4, nameText1, nameText2, nameText3,
          nameText4, tvNameDes, tvNameTitle, tvScoreNum, tvTearch, tvTearchContent, tvWord1,
          tvWord1Des, tvWord2, tvWord2Des);
    }
    // With twenty-two possible misses this message is the one clue to which view is absent, since
    // it turns the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
