/*
 * Binds the fragement_vip_name layout to typed fields by first inflating it, then handing the root
 * to bind, which calls the private constructor. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. Both inflate variants end in bind, so every
 * binding they return holds all eight views.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds fragement_vip_name: a ConstraintLayout root with 8 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class FragementVipNameBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it so callers can add it to
   * a screen or return it from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShengchen;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvYinlisr;

  @NonNull
  public final TextView tvYlsr;

  private FragementVipNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listName, @NonNull TextView tvSex, @NonNull TextView tvShengchen,
      @NonNull TextView tvShengxiao, @NonNull TextView tvXing, @NonNull TextView tvXingzuo,
      @NonNull TextView tvYinlisr, @NonNull TextView tvYlsr) {
    this.rootView = rootView;
    this.listName = listName;
    this.tvSex = tvSex;
    this.tvShengchen = tvShengchen;
    this.tvShengxiao = tvShengxiao;
    this.tvXing = tvXing;
    this.tvXingzuo = tvXingzuo;
    this.tvYinlisr = tvYinlisr;
    this.tvYlsr = tvYlsr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementVipNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams
    // against, so the returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementVipNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to the
    // step below, so the returned root is the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.fragement_vip_name, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementVipNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The only normal exit from this block is the return inside it, so reaching the code after it
    // means a view was missing.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.list_name;
      RecyclerView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shengchen;
      TextView tvShengchen = ViewBindings.findChildViewById(rootView, id);
      if (tvShengchen == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.tv_yinlisr;
      TextView tvYinlisr = ViewBindings.findChildViewById(rootView, id);
      if (tvYinlisr == null) {
        break missingId;
      }

      id = R.id.tv_ylsr;
      TextView tvYlsr = ViewBindings.findChildViewById(rootView, id);
      if (tvYlsr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here.
      return new FragementVipNameBinding((ConstraintLayout) rootView, listName, tvSex, tvShengchen,
          tvShengxiao, tvXing, tvXingzuo, tvYinlisr, tvYlsr);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing tv_sex gives a
    // message ending in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
