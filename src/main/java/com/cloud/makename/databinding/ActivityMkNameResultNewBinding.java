/*
 * Inflates activity_mk_name_result_new, or binds an existing instance, and exposes a ViewPager
 * named container, a TabLayout, a back ImageView and a TextView tvTearchYg. All creation goes
 * through bind. bind resolves the four ids in that order and only then builds the holder, so a
 * partly found layout never yields an instance. The holder keeps no state beyond the root and
 * these four references.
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
import androidx.viewpager.widget.ViewPager;

import com.cloud.makename.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_mk_name_result_new: a ConstraintLayout root with 4 required views. bind throws if
 * one is missing, so no field is ever null.
 */
public final class ActivityMkNameResultNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTearchYg;

  private ActivityMkNameResultNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager container, @NonNull TabLayout tabLayout, @NonNull ImageView tvBack,
      @NonNull TextView tvTearchYg) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.tvTearchYg = tvTearchYg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMkNameResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMkNameResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attachToRoot stays false so
    // inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_mk_name_result_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMkNameResultNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // container here is the ViewPager field, not the parent ViewGroup passed to inflate.
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The generic lookup result is cast to TextView on assignment, so a different widget under
      // tv_tearch_yg throws ClassCastException instead of returning null.
      id = R.id.tv_tearch_yg;
      TextView tvTearchYg = ViewBindings.findChildViewById(rootView, id);
      if (tvTearchYg == null) {
        break missingId;
      }

      // All four lookups succeeded; the arguments follow the constructor's parameter order.
      return new ActivityMkNameResultNewBinding((ConstraintLayout) rootView, container, tabLayout,
          tvBack, tvTearchYg);
    }
    // Reached only via a break; id holds whichever lookup failed first, for example tab_layout
    // when the ViewPager exists but the TabLayout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
