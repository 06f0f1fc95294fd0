/*
 * Inflates activity_mk_name_history, or wraps a view already built from it, and gives typed access
 * to a RecyclerView, a back ImageView and two TextViews named tvEmpty and tvTitle. inflate creates
 * the view tree detached, optionally adds it to a parent, then hands it to bind. bind can also be
 * used on its own for a view inflated elsewhere. Four lookups run in a fixed order, and the first
 * failure stops binding with an exception naming that id.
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
 * Binds activity_mk_name_history: a ConstraintLayout root with 4 required views. bind throws if one
 * is missing, so no field is ever null.
 */
public final class ActivityMkNameHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listHistory;

  /**
   * Typed as ImageView, although the name begins with tv.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityMkNameHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listHistory, @NonNull ImageView tvBack, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listHistory = listHistory;
    this.tvBack = tvBack;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMkNameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller owns placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMkNameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToRoot stays false so the returned
    // view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_mk_name_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMkNameHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If list_history is missing, id still equals R.id.list_history at the break, and the
      // exception text is the prefix followed by that id's full resource name.
      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when the other three views exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Builds the holder only after all four views were found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityMkNameHistoryBinding((ConstraintLayout) rootView, listHistory, tvBack,
          tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
