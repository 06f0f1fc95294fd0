/*
 * Binds the list_animal_item layout, rooted in a LinearLayout, to an ImageView and two TextViews.
 * Both inflate overloads end in bind, which looks the three children up by ID in alphabetical
 * order of their names. The first missing ID throws a NullPointerException that names it;
 * otherwise bind returns a binding whose fields are all final.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ListAnimalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ListAnimalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnimal,
      @NonNull TextView tvDec, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAnimal = ivAnimal;
    this.tvDec = tvDec;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAnimalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAnimalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root and not the parent is what bind
    // inspects.
    View root = inflater.inflate(R.layout.list_animal_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAnimalItemBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the error path can name the view that was not found.
    int id;
    // Every failed lookup breaks here to the error path; the block ends in a return, so that path
    // never runs after success.
    missingId: {
      id = R.id.iv_animal;
      // The search covers the root's descendants only; a root that itself carried this ID would
      // not match.
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups, so a root of another class throws a
      // ClassCastException rather than the missing-view error.
      return new ListAnimalItemBinding((LinearLayout) rootView, ivAnimal, tvDec, tvName);
    }
    // If both tv_dec and tv_name were missing, this would report only tv_dec, the first ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
