/*
 * Binds the fragment_test_name layout, rooted in a ConstraintLayout, to typed final fields for its
 * eight child views. Both inflate overloads end in bind, which looks each child up by ID in
 * alphabetical order of the ID names. A binding is created only when all eight views are found;
 * otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class FragmentTestNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Typed as TextView, unlike etvName, so any TextView subclass with this ID satisfies the lookup.
   */
  @NonNull
  public final TextView etvBriday;

  @NonNull
  public final EditText etvName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoman;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private FragmentTestNameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull TextView etvBriday, @NonNull EditText etvName, @NonNull LinearLayout llSex,
      @NonNull TextView startMake, @NonNull TextView tvMan, @NonNull TextView tvTitle,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.etvBriday = etvBriday;
    this.etvName = etvName;
    this.llSex = llSex;
    this.startMake = startMake;
    this.tvMan = tvMan;
    this.tvTitle = tvTitle;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be generated from
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.fragment_test_name, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestNameBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can report which view was missing.
    int id;
    // Any break leaves this block for the error path below; the block itself always ends in a
    // return, so that path runs only on a failed lookup.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.etv_briday;
      TextView etvBriday = ViewBindings.findChildViewById(rootView, id);
      if (etvBriday == null) {
        break missingId;
      }

      id = R.id.etv_name;
      EditText etvName = ViewBindings.findChildViewById(rootView, id);
      if (etvName == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a root of another class throws a
      // ClassCastException rather than the missing-view error.
      return new FragmentTestNameBinding((ConstraintLayout) rootView, cardview, etvBriday, etvName,
          llSex, startMake, tvMan, tvTitle, tvWoman);
    }
    // Converts the ID that failed into its resource entry name, for example the name of
    // R.id.tv_woman when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
