/*
 * Wraps the fragement_recommend_name layout in one object: a MyCoordinatorLayout root, a
 * RecyclerView, two LinearLayout groups and twelve text views. inflate builds the tree and passes
 * the root to bind, which looks up the descendants by id in a fixed order, takes the root itself
 * for myCoordinator, and calls the private constructor only when every lookup succeeded. The
 * constructor receives the same root object twice, once as rootView and once as myCoordinator, and
 * getRoot returns it.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;
import com.cloud.makename.view.MyCoordinatorLayout;

/**
 * Binds fragement_recommend_name. The root is a MyCoordinatorLayout with the id my_coordinator, so
 * myCoordinator and the private rootView hold the same object; the other views are required
 * descendants.
 */
public final class FragementRecommendNameBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MyCoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final MyCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listName;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final MyCoordinatorLayout myCoordinator;

  @NonNull
  public final TextView tvMoreSx;

  @NonNull
  public final TextView tvRecommed;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShengchen;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvWuxing;

  @NonNull
  public final TextView tvXdz;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvYinlisr;

  @NonNull
  public final TextView tvYlsr;

  @NonNull
  public final TextView tvYuyi;

  private FragementRecommendNameBinding(@NonNull MyCoordinatorLayout rootView,
      @NonNull RecyclerView listName, @NonNull LinearLayout llRecommend, @NonNull LinearLayout llSx,
      @NonNull MyCoordinatorLayout myCoordinator, @NonNull TextView tvMoreSx,
      @NonNull TextView tvRecommed, @NonNull TextView tvSex, @NonNull TextView tvShengchen,
      @NonNull TextView tvShengxiao, @NonNull TextView tvWuxing, @NonNull TextView tvXdz,
      @NonNull TextView tvXing, @NonNull TextView tvXingzuo, @NonNull TextView tvYinlisr,
      @NonNull TextView tvYlsr, @NonNull TextView tvYuyi) {
    this.rootView = rootView;
    this.listName = listName;
    this.llRecommend = llRecommend;
    this.llSx = llSx;
    this.myCoordinator = myCoordinator;
    this.tvMoreSx = tvMoreSx;
    this.tvRecommed = tvRecommed;
    this.tvSex = tvSex;
    this.tvShengchen = tvShengchen;
    this.tvShengxiao = tvShengxiao;
    this.tvWuxing = tvWuxing;
    this.tvXdz = tvXdz;
    this.tvXing = tvXing;
    this.tvXingzuo = tvXingzuo;
    this.tvYinlisr = tvYinlisr;
    this.tvYlsr = tvYlsr;
    this.tvYuyi = tvYuyi;
  }

  @Override
  @NonNull
  public MyCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementRecommendNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementRecommendNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only takes layout params from the parent; the root is attached in
    // the next step if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragement_recommend_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementRecommendNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list_name;
      // The typed assignment casts the lookup result, so a view under list_name that is not a
      // RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_sx;
      // ll_sx is the last id checked before the root is cast, so a missing list_name, ll_recommend
      // or ll_sx is reported by name even if the root has the wrong class.
      LinearLayout llSx = ViewBindings.findChildViewById(rootView, id);
      if (llSx == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root, which carries this id, is
      // taken directly; myCoordinator and getRoot() are the same object.
      MyCoordinatorLayout myCoordinator = (MyCoordinatorLayout) rootView;

      // rootView has been cast to MyCoordinatorLayout by this point, so a root of another class
      // throws ClassCastException before tv_more_sx or any later id is checked.
      id = R.id.tv_more_sx;
      TextView tvMoreSx = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSx == null) {
        break missingId;
      }

      id = R.id.tv_recommed;
      TextView tvRecommed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommed == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shengchen;
      TextView tvShengchen = ViewBindings.findChildViewById(rootView, id);
      if (tvShengchen == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_wuxing;
      TextView tvWuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing == null) {
        break missingId;
      }

      id = R.id.tv_xdz;
      TextView tvXdz = ViewBindings.findChildViewById(rootView, id);
      if (tvXdz == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      // tv_yinlisr and tv_ylsr are separate ids bound to separate fields; with both missing, the
      // error names tv_yinlisr, which is checked first.
      id = R.id.tv_yinlisr;
      TextView tvYinlisr = ViewBindings.findChildViewById(rootView, id);
      if (tvYinlisr == null) {
        break missingId;
      }

      id = R.id.tv_ylsr;
      TextView tvYlsr = ViewBindings.findChildViewById(rootView, id);
      if (tvYlsr == null) {
        break missingId;
      }

      // Checked last, so the message names tv_yuyi only when all fourteen earlier lookups
      // succeeded.
      id = R.id.tv_yuyi;
      TextView tvYuyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyi == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the cast above already succeeded on the
      // same object.
      return new FragementRecommendNameBinding((MyCoordinatorLayout) rootView, listName,
          llRecommend, llSx, myCoordinator, tvMoreSx, tvRecommed, tvSex, tvShengchen, tvShengxiao,
          tvWuxing, tvXdz, tvXing, tvXingzuo, tvYinlisr, tvYlsr, tvYuyi);
    }
    // id still holds the failed lookup's id after the break, and getResourceName gives its full
    // name, like package:id/tv_sex, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
