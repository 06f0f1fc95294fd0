/*
 * Wraps the activity_sub_songs layout in an object holding its RecyclerView, back image and title
 * text. Either inflate overload produces the tree and calls bind, which resolves song_list,
 * tv_back and tv_title in that order and builds the binding only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_sub_songs: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivitySubSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTitle;

  private ActivitySubSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView songList, @NonNull ImageView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.songList = songList;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means the root is added to the parent at most
    // once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubSongsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.song_list;
      // findChildViewById searches only the descendants of rootView, so a root that itself carries
      // song_list still fails this lookup.
      RecyclerView songList = ViewBindings.findChildViewById(rootView, id);
      if (songList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Checked last, so it is named in the error only when song_list and tv_back were both found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySubSongsBinding((ConstraintLayout) rootView, songList, tvBack, tvTitle);
    }
    // getResourceName turns the failing id into its full name, such as package:id/tv_title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
