/*
 * Inflates activity_main, or wraps an existing view of it, and exposes its TabLayout as tabMain.
 * Both inflate paths end in bind, which looks up the single child and builds the holder only if it
 * is found; otherwise it throws with the id's resource name.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_main: a ConstraintLayout root with 1 required view. bind throws if it is missing,
 * so no field is ever null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabMain) {
    this.rootView = rootView;
    this.tabMain = tabMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate builds no LayoutParams for the root from its layout_ attributes
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: with attachToRoot true, inflate would return parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is written before the lookup so that, after the break, the code below can still report
      // which view was not found.
      id = R.id.tab_main;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      // Reached only when tabMain is non-null; the cast fails if the layout root is some other
      // ViewGroup type.
      return new ActivityMainBinding((ConstraintLayout) rootView, tabMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
