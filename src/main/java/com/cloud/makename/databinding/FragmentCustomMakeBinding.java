/*
 * Builds a typed holder for the view tree inflated from the fragment_custom_make layout, keeping
 * the root and seven children found by id. A caller either uses inflate, which inflates the layout
 * and then passes the root to bind, or calls bind directly on a view it already has. bind looks up
 * every child and calls the private constructor only when all were found, so each public field is
 * non-null on any instance. If a lookup fails, it throws instead, naming the first missing id.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class FragmentCustomMakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchFun;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and every argument reaching it has already passed a null
   * check.
   */
  private FragmentCustomMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView list,
      @NonNull EditText searchFun, @NonNull TextView tvDay, @NonNull TextView tvLast,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frSearch = frSearch;
    this.ivSearch = ivSearch;
    this.list = list;
    this.searchFun = searchFun;
    this.tvDay = tvDay;
    this.tvLast = tvLast;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params and
    // attaching happens in the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_custom_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomMakeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null; lookups run in field order, so with both iv_search and list absent only iv_search is
    // reported.
    missingId: {
      id = R.id.fr_search;
      FrameLayout frSearch = ViewBindings.findChildViewById(rootView, id);
      if (frSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_fun;
      EditText searchFun = ViewBindings.findChildViewById(rootView, id);
      if (searchFun == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class fails here with
      // ClassCastException.
      return new FragmentCustomMakeBinding((ConstraintLayout) rootView, frSearch, ivSearch, list,
          searchFun, tvDay, tvLast, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
