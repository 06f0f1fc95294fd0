/*
 * Wraps the activity_four_name layout and binds eight views from it, including an IOSSwitchButton
 * from the com.jackwang.ioscheck library. inflate builds the view tree and always passes its root
 * to bind. bind checks each id in a fixed order and constructs the instance only once all eight
 * are found. The final fields then give direct, non-null access to those views, and getRoot
 * returns the bound root.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;
import com.jackwang.ioscheck.IOSSwitchButton;

/**
 * Binds activity_four_name: a ConstraintLayout root with 8 required views. bind throws if one is
 * missing, so no field is ever null.
 */
public final class ActivityFourNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etvFarther;

  /**
   * Declared as TextView, so callers see only the TextView API for etv_mother. The lookup accepts
   * any TextView subclass, but a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final TextView etvMother;

  /**
   * The layout must place an IOSSwitchButton, or a subclass of it, at switch_save; any other view
   * class there fails the typed assignment in bind.
   */
  @NonNull
  public final IOSSwitchButton switchSave;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWoman;

  /**
   * Five parameters share the TextView type; keep this order, the field order and the call in bind
   * in step, because a swap compiles and misroutes views.
   */
  private ActivityFourNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etvFarther,
      @NonNull TextView etvMother, @NonNull IOSSwitchButton switchSave, @NonNull ImageView tvBack,
      @NonNull TextView tvMan, @NonNull TextView tvOk, @NonNull TextView tvSave,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.etvFarther = etvFarther;
    this.etvMother = etvMother;
    this.switchSave = switchSave;
    this.tvBack = tvBack;
    this.tvMan = tvMan;
    this.tvOk = tvOk;
    this.tvSave = tvSave;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true calls addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_four_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Eight lookups, from etv_farther through tv_woman, run in field order. For example, if
    // switch_save and tv_ok are both missing, the message names switch_save only.
    missingId: {
      id = R.id.etv_farther;
      EditText etvFarther = ViewBindings.findChildViewById(rootView, id);
      if (etvFarther == null) {
        break missingId;
      }

      id = R.id.etv_mother;
      TextView etvMother = ViewBindings.findChildViewById(rootView, id);
      if (etvMother == null) {
        break missingId;
      }

      id = R.id.switch_save;
      // Assigning casts the found view to IOSSwitchButton, so a different view class under
      // switch_save throws ClassCastException instead of reaching the missing-view path.
      IOSSwitchButton switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Runs only after all eight lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityFourNameBinding((ConstraintLayout) rootView, etvFarther, etvMother,
          switchSave, tvBack, tvMan, tvOk, tvSave, tvWoman);
    }
    // id is the id whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
