/*
 * Inflates activity_mk_name_detail, or binds an existing instance of it, and exposes a collect
 * ImageView, a back ImageView and a WebView. Inflation always goes through bind, which checks the
 * three ids in the order icCollect, tvBack, webview and stops at the first missing one. No field
 * is reassigned after construction, so one holder stays tied to one view tree.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Binds activity_mk_name_detail: a ConstraintLayout root with 3 required views. bind throws if one
 * is missing, so no field is ever null.
 */
public final class ActivityMkNameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final WebView webview;

  private ActivityMkNameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCollect, @NonNull ImageView tvBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.icCollect = icCollect;
    this.tvBack = tvBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMkNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the caller then
    // places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMkNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_mk_name_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMkNameDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both ic_collect and webview are missing,
      // only ic_collect appears in the exception.
      id = R.id.ic_collect;
      ImageView icCollect = ViewBindings.findChildViewById(rootView, id);
      if (icCollect == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All three lookups returned non-null by here; the same rootView is stored and later
      // returned unchanged by getRoot.
      return new ActivityMkNameDetailBinding((ConstraintLayout) rootView, icCollect, tvBack,
          webview);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
