/*
 * Inflates activity_name_start, or wraps an existing view of it, and exposes an EditText
 * etvSearch, a RecyclerView startList and a back ImageView. inflate passes the tree to bind. bind
 * looks up these three ids in order and either returns a holder with all of them or throws naming
 * the first missing one.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_name_start: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityNameStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etvSearch;

  @NonNull
  public final RecyclerView startList;

  @NonNull
  public final ImageView tvBack;

  private ActivityNameStartBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etvSearch,
      @NonNull RecyclerView startList, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.etvSearch = etvSearch;
    this.startList = startList;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_name_start, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // etv_search is checked first, so its absence is reported even if the list and back button
      // are also missing.
      id = R.id.etv_search;
      EditText etvSearch = ViewBindings.findChildViewById(rootView, id);
      if (etvSearch == null) {
        break missingId;
      }

      // Assigning to RecyclerView casts the generic result, so a different widget type under
      // start_list throws ClassCastException rather than returning null.
      id = R.id.start_list;
      RecyclerView startList = ViewBindings.findChildViewById(rootView, id);
      if (startList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Every reference is non-null here; rootView itself is stored as the value getRoot returns.
      return new ActivityNameStartBinding((ConstraintLayout) rootView, etvSearch, startList,
          tvBack);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
