/*
 * Wraps list_song_main_item, whose ConstraintLayout root contains an ImageView and a TextView.
 * bind finds iv_selected and then tv_name under the root, throws on the first one absent, and
 * otherwise builds the binding with the root stored in two fields.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListSongMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Not a separate child: bind fills it with the root itself, so viewContent and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  private ListSongMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvName,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSongMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSongMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; attachToParent then adds
    // it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.list_song_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSongMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      ConstraintLayout viewContent = (ConstraintLayout) rootView;

      return new ListSongMainItemBinding((ConstraintLayout) rootView, ivSelected, tvName,
          viewContent);
    }
    // Here id holds whichever of iv_selected or tv_name failed, e.g. tv_name when the image is
    // present but the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
