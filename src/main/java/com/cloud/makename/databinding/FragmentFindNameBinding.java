/*
 * Wraps the root of the fragment_find_name layout together with five children found by id: a
 * Banner, an image, a RecyclerView and two text views. inflate inflates the layout and then
 * delegates to bind, and bind builds the object only after every lookup returns a view. As a
 * result, every public field on an instance is non-null. When any child is absent, bind throws a
 * NullPointerException carrying that child's resource name.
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
import com.youth.banner.Banner;

public final class FragmentFindNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMakeNameClass;

  @NonNull
  public final RecyclerView listFun;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvTitle;

  private FragmentFindNameBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMakeNameClass, @NonNull RecyclerView listFun,
      @NonNull TextView tvClass, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMakeNameClass = ivMakeNameClass;
    this.listFun = listFun;
    this.tvClass = tvClass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only provides layout params, and attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.fragment_find_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the result is cast to the variable's type; a view with
      // this id that is not a Banner throws ClassCastException rather than returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_make_name_class;
      ImageView ivMakeNameClass = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeNameClass == null) {
        break missingId;
      }

      id = R.id.list_fun;
      RecyclerView listFun = ViewBindings.findChildViewById(rootView, id);
      if (listFun == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentFindNameBinding((ConstraintLayout) rootView, banner, ivMakeNameClass,
          listFun, tvClass, tvTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
