/*
 * Wraps the dialog_xdz layout, a LinearLayout root with five EditText inputs, two LinearLayout
 * groups, three text views and one plain view, in a single object. inflate builds the tree and
 * hands the root to bind, which looks up the eleven ids one by one and creates the binding only
 * when each is found. Every field is final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds dialog_xdz: a LinearLayout root with 11 required views. bind throws if one is missing, so
 * no field is ever null.
 */
public final class DialogXdzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etvFiltOne;

  @NonNull
  public final EditText etvFiltThree;

  @NonNull
  public final EditText etvFiltTwo;

  @NonNull
  public final EditText etvNameOne;

  @NonNull
  public final EditText etvNameTwo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * Declared as a plain View, so bind accepts any view class under wuxing_empty.
   */
  @NonNull
  public final View wuxingEmpty;

  private DialogXdzBinding(@NonNull LinearLayout rootView, @NonNull EditText etvFiltOne,
      @NonNull EditText etvFiltThree, @NonNull EditText etvFiltTwo, @NonNull EditText etvNameOne,
      @NonNull EditText etvNameTwo, @NonNull LinearLayout llContent, @NonNull LinearLayout llName2,
      @NonNull TextView tvName, @NonNull TextView tvOk, @NonNull TextView tvReset,
      @NonNull View wuxingEmpty) {
    this.rootView = rootView;
    this.etvFiltOne = etvFiltOne;
    this.etvFiltThree = etvFiltThree;
    this.etvFiltTwo = etvFiltTwo;
    this.etvNameOne = etvNameOne;
    this.etvNameTwo = etvNameTwo;
    this.llContent = llContent;
    this.llName2 = llName2;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.wuxingEmpty = wuxingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXdzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXdzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout params, and a null
    // parent leaves the root's layout_ attributes unapplied.
    View root = inflater.inflate(R.layout.dialog_xdz, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXdzBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, etv_filt_one, etv_filt_three, etv_filt_two, then the name
      // fields, so with both etv_filt_two and etv_name_one missing, the error names etv_filt_two.
      id = R.id.etv_filt_one;
      // Assigning to an EditText local casts the lookup result, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      EditText etvFiltOne = ViewBindings.findChildViewById(rootView, id);
      if (etvFiltOne == null) {
        break missingId;
      }

      id = R.id.etv_filt_three;
      EditText etvFiltThree = ViewBindings.findChildViewById(rootView, id);
      if (etvFiltThree == null) {
        break missingId;
      }

      id = R.id.etv_filt_two;
      EditText etvFiltTwo = ViewBindings.findChildViewById(rootView, id);
      if (etvFiltTwo == null) {
        break missingId;
      }

      id = R.id.etv_name_one;
      EditText etvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (etvNameOne == null) {
        break missingId;
      }

      id = R.id.etv_name_two;
      EditText etvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (etvNameTwo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // ll_name2 is required like the rest: if it is absent, bind fails even though all five
      // inputs were found.
      id = R.id.ll_name2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.wuxing_empty;
      View wuxingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wuxingEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayout; otherwise
      // the eleven found views are passed in the constructor's parameter order.
      return new DialogXdzBinding((LinearLayout) rootView, etvFiltOne, etvFiltThree, etvFiltTwo,
          etvNameOne, etvNameTwo, llContent, llName2, tvName, tvOk, tvReset, wuxingEmpty);
    }
    // Reached only after a break; id then holds the first id not found, which getResourceName
    // turns into a full name like package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
