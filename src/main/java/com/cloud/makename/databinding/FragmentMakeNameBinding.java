/*
 * Binds the fragment_make_name layout, holding its ConstraintLayout root and twelve children found
 * by id. These include a CardView, an EditText, a LinearLayout, an IOSSwitchButton and eight text
 * views. inflate inflates the layout and passes it to bind, or a caller can bind an existing view.
 * bind looks each child up in a fixed order and constructs the object only when all were found, so
 * every public field is non-null on any instance. Otherwise it throws naming the first absent id.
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
import com.jackwang.ioscheck.IOSSwitchButton;

public final class FragmentMakeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView etvBriday;

  @NonNull
  public final EditText etvName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView startMake;

  /**
   * The imported IOSSwitchButton type means the view with this id must be that class, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final IOSSwitchButton switchSave;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so instances exist only through bind after every lookup succeeded.
   */
  private FragmentMakeNameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull TextView etvBriday, @NonNull EditText etvName, @NonNull LinearLayout llSex,
      @NonNull TextView startMake, @NonNull IOSSwitchButton switchSave, @NonNull TextView tvDouble,
      @NonNull TextView tvMan, @NonNull TextView tvSave, @NonNull TextView tvSingle,
      @NonNull TextView tvTitle, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.etvBriday = etvBriday;
    this.etvName = etvName;
    this.llSex = llSex;
    this.startMake = startMake;
    this.switchSave = switchSave;
    this.tvDouble = tvDouble;
    this.tvMan = tvMan;
    this.tvSave = tvSave;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes layout params, and addView below
    // throws NullPointerException if attaching is asked for with a null parent.
    View root = inflater.inflate(R.layout.fragment_make_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeNameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; example: if switch_save is absent, the five earlier
    // lookups succeeded, id holds R.id.switch_save at the break, and the six later ones are
    // skipped.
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

      id = R.id.switch_save;
      IOSSwitchButton switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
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

      // All twelve references are non-null here, and the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentMakeNameBinding((ConstraintLayout) rootView, cardview, etvBriday, etvName,
          llSex, startMake, switchSave, tvDouble, tvMan, tvSave, tvSingle, tvTitle, tvWoman);
    }
    // The exception text is the fixed prefix plus the package:type/entry name of the id that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
