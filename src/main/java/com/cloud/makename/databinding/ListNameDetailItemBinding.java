/*
 * Binds one inflated list_name_detail_item layout: a CardView root, the ImageView icCollect, four
 * MkNameTextView views nameText1 to nameText4, and nine TextViews including tvNameTag1 to
 * tvNameTag3, tvScore and tvScoreEnd. Both inflate overloads route the inflated root to bind,
 * which looks up the fourteen children by id in a fixed order and passes them to the private
 * constructor. Either every field is set or bind throws, naming the first id it failed to find.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;
import com.cloud.makename.view.MkNameTextView;

public final class ListNameDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icCollect;

  /**
   * Typed as MkNameTextView so callers can use that class's members directly; bind requires the
   * views under these ids to be that class.
   */
  @NonNull
  public final MkNameTextView nameText1;

  @NonNull
  public final MkNameTextView nameText2;

  @NonNull
  public final MkNameTextView nameText3;

  @NonNull
  public final MkNameTextView nameText4;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNameTag1;

  @NonNull
  public final TextView tvNameTag2;

  @NonNull
  public final TextView tvNameTag3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreEnd;

  @NonNull
  public final TextView tvYuyiContent;

  @NonNull
  public final TextView tvYuyiStart;

  /**
   * Private; only bind builds an instance, after every lookup has succeeded.
   */
  private ListNameDetailItemBinding(@NonNull CardView rootView, @NonNull ImageView icCollect,
      @NonNull MkNameTextView nameText1, @NonNull MkNameTextView nameText2,
      @NonNull MkNameTextView nameText3, @NonNull MkNameTextView nameText4,
      @NonNull TextView tvEnter, @NonNull TextView tvMore, @NonNull TextView tvNameTag1,
      @NonNull TextView tvNameTag2, @NonNull TextView tvNameTag3, @NonNull TextView tvScore,
      @NonNull TextView tvScoreEnd, @NonNull TextView tvYuyiContent,
      @NonNull TextView tvYuyiStart) {
    this.rootView = rootView;
    this.icCollect = icCollect;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.nameText4 = nameText4;
    this.tvEnter = tvEnter;
    this.tvMore = tvMore;
    this.tvNameTag1 = tvNameTag1;
    this.tvNameTag2 = tvNameTag2;
    this.tvNameTag3 = tvNameTag3;
    this.tvScore = tvScore;
    this.tvScoreEnd = tvScoreEnd;
    this.tvYuyiContent = tvYuyiContent;
    this.tvYuyiStart = tvYuyiStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNameDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout parameters are not applied to any container; use
    // the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNameDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root is the inflated CardView, not parent; attaching by hand
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_name_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNameDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // Order is ic_collect, name_text_1 to 4, tv_enter, tv_more, tv_name_tag_1 to 3, tv_score,
    // tv_score_end, tv_yuyi_content, tv_yuyi_start; with name_text_2 and tv_score both absent,
    // only name_text_2 is reported.
    missingId: {
      id = R.id.ic_collect;
      ImageView icCollect = ViewBindings.findChildViewById(rootView, id);
      if (icCollect == null) {
        break missingId;
      }

      id = R.id.name_text_1;
      // A view under name_text_1 that is not an MkNameTextView throws ClassCastException on this
      // assignment rather than breaking out.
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

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name_tag_1;
      TextView tvNameTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag1 == null) {
        break missingId;
      }

      id = R.id.tv_name_tag_2;
      TextView tvNameTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag2 == null) {
        break missingId;
      }

      id = R.id.tv_name_tag_3;
      TextView tvNameTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_end;
      TextView tvScoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEnd == null) {
        break missingId;
      }

      id = R.id.tv_yuyi_content;
      TextView tvYuyiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyiContent == null) {
        break missingId;
      }

      id = R.id.tv_yuyi_start;
      TextView tvYuyiStart = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyiStart == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast then requires rootView itself to
      // be a CardView.
      return new ListNameDetailItemBinding((CardView) rootView, icCollect, nameText1, nameText2,
          nameText3, nameText4, tvEnter, tvMore, tvNameTag1, tvNameTag2, tvNameTag3, tvScore,
          tvScoreEnd, tvYuyiContent, tvYuyiStart);
    }
    // getResourceName gives the package, type and entry, so in the example above the message ends
    // in id/name_text_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
