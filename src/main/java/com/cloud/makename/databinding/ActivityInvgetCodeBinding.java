/*
 * Wraps the activity_invget_code layout and binds a Material TabLayout, an ImageView and an
 * androidx ViewPager. inflate creates the view tree and always finishes in bind. bind looks up the
 * three ids under the root and builds the instance only if all are present. The final fields and
 * getRoot then refer to those same views for the life of the binding.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cloud.makename.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_invget_code: a ConstraintLayout root with 3 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityInvgetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a com.google.android.material.tabs.TabLayout in the layout; a different class under
   * tab_layout fails the typed assignment in bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInvgetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ImageView tvBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvgetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvgetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, addView does it and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_invget_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvgetCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Order is tab_layout, tv_back, view_pager. If tab_layout and view_pager are both missing, the
    // exception reports tab_layout.
    missingId: {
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

      id = R.id.view_pager;
      // Assigning casts to the androidx ViewPager, so a ViewPager2 or other view under view_pager
      // throws ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all three views found; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityInvgetCodeBinding((ConstraintLayout) rootView, tabLayout, tvBack,
          viewPager);
    }
    // id is left at the value of the failed lookup and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
