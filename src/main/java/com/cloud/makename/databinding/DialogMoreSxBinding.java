/*
 * Binds the dialog_more_sx layout into one object of typed view references. inflate builds the
 * tree from the layout and delegates to bind. bind resolves two EditTexts, three LinearLayouts,
 * twelve TextViews and one plain View by id beneath the root. It then passes them, with the
 * LinearLayout root, to the private constructor. A missing id stops binding with a
 * NullPointerException naming the resource; otherwise the references stay fixed for the object's
 * life.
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

public final class DialogMoreSxBinding implements ViewBinding {
  /**
   * Same object that was passed to bind and is returned by getRoot. Every field view sits
   * somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etvNameOne;

  @NonNull
  public final EditText etvNameTwo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llYlTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSt11;

  @NonNull
  public final TextView tvSt12;

  @NonNull
  public final TextView tvSt13;

  @NonNull
  public final TextView tvSt14;

  @NonNull
  public final TextView tvSt21;

  @NonNull
  public final TextView tvSt22;

  @NonNull
  public final TextView tvSt23;

  @NonNull
  public final TextView tvSt24;

  @NonNull
  public final TextView tvYl;

  /**
   * Declared as plain View, so any class of view with the wuxing_empty id satisfies the lookup.
   * The typed fields above instead throw ClassCastException on a class mismatch.
   */
  @NonNull
  public final View wuxingEmpty;

  /**
   * Only bind calls this, and only once all eighteen child lookups have returned non-null.
   */
  private DialogMoreSxBinding(@NonNull LinearLayout rootView, @NonNull EditText etvNameOne,
      @NonNull EditText etvNameTwo, @NonNull LinearLayout llContent, @NonNull LinearLayout llName2,
      @NonNull LinearLayout llYlTwo, @NonNull TextView tvName, @NonNull TextView tvOk,
      @NonNull TextView tvReset, @NonNull TextView tvSt11, @NonNull TextView tvSt12,
      @NonNull TextView tvSt13, @NonNull TextView tvSt14, @NonNull TextView tvSt21,
      @NonNull TextView tvSt22, @NonNull TextView tvSt23, @NonNull TextView tvSt24,
      @NonNull TextView tvYl, @NonNull View wuxingEmpty) {
    this.rootView = rootView;
    this.etvNameOne = etvNameOne;
    this.etvNameTwo = etvNameTwo;
    this.llContent = llContent;
    this.llName2 = llName2;
    this.llYlTwo = llYlTwo;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSt11 = tvSt11;
    this.tvSt12 = tvSt12;
    this.tvSt13 = tvSt13;
    this.tvSt14 = tvSt14;
    this.tvSt21 = tvSt21;
    this.tvSt22 = tvSt22;
    this.tvSt23 = tvSt23;
    this.tvSt24 = tvSt24;
    this.tvYl = tvYl;
    this.wuxingEmpty = wuxingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static DialogMoreSxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's own root, which bind needs. With true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_more_sx, parent, false);
    // When attaching is requested, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreSxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Labelled block: a null lookup breaks out past the return, so control reaches the throw only
    // with id holding the first absent view.
    missingId: {
      id = R.id.etv_name_one;
      // The generic result is cast to EditText on assignment. A non-EditText carrying etv_name_one
      // throws ClassCastException, while an absent one yields null and breaks out.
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

      id = R.id.ll_name2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.ll_yl_two;
      LinearLayout llYlTwo = ViewBindings.findChildViewById(rootView, id);
      if (llYlTwo == null) {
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

      // The eight tv_st ids are resolved one by one, each with its own null check. A layout that
      // drops tv_st_1_3 but keeps the rest fails naming tv_st_1_3.
      id = R.id.tv_st_1_1;
      TextView tvSt11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt11 == null) {
        break missingId;
      }

      id = R.id.tv_st_1_2;
      TextView tvSt12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt12 == null) {
        break missingId;
      }

      id = R.id.tv_st_1_3;
      TextView tvSt13 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt13 == null) {
        break missingId;
      }

      id = R.id.tv_st_1_4;
      TextView tvSt14 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt14 == null) {
        break missingId;
      }

      id = R.id.tv_st_2_1;
      TextView tvSt21 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt21 == null) {
        break missingId;
      }

      id = R.id.tv_st_2_2;
      TextView tvSt22 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt22 == null) {
        break missingId;
      }

      id = R.id.tv_st_2_3;
      TextView tvSt23 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt23 == null) {
        break missingId;
      }

      id = R.id.tv_st_2_4;
      TextView tvSt24 = ViewBindings.findChildViewById(rootView, id);
      if (tvSt24 == null) {
        break missingId;
      }

      id = R.id.tv_yl;
      TextView tvYl = ViewBindings.findChildViewById(rootView, id);
      if (tvYl == null) {
        break missingId;
      }

      id = R.id.wuxing_empty;
      View wuxingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wuxingEmpty == null) {
        break missingId;
      }

      return new DialogMoreSxBinding((LinearLayout) rootView, etvNameOne, etvNameTwo, llContent,
          llName2, llYlTwo, tvName, tvOk, tvReset, tvSt11, tvSt12, tvSt13, tvSt14, tvSt21, tvSt22,
          tvSt23, tvSt24, tvYl, wuxingEmpty);
    }
    // Turns the stored id back into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
