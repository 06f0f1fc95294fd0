/*
 * Holds typed references to the views of the fragment_my layout, whose root is a ScrollView. Both
 * inflate overloads end in bind, and a caller holding an already inflated tree can call bind
 * directly. bind looks up all twenty-five child views by ID, in alphabetical order of the ID
 * names, and builds the binding only when every lookup succeeds. The first ID that cannot be found
 * aborts the lookup with a NullPointerException naming that resource. Every field is final, so one
 * instance stays tied to the single view tree it was built from.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out through getRoot, for example to
   * be returned from a fragment's onCreateView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llIncode;

  @NonNull
  public final LinearLayout llMyFun;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility to the views it
   * references. bind still requires it to be present under the root like any other view.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final LinearLayout myCollect;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final TextView myVifCode;

  @NonNull
  public final RelativeLayout rlVipInfo;

  @NonNull
  public final LinearLayout testNameHistory;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final TextView tvXskt;

  @NonNull
  public final TextView tvYshy;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVipBg, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llIncode,
      @NonNull LinearLayout llMyFun, @NonNull LinearLayout llPrice, @NonNull Group loginGroup,
      @NonNull LinearLayout myCollect, @NonNull LinearLayout myOrder, @NonNull TextView myVifCode,
      @NonNull RelativeLayout rlVipInfo, @NonNull LinearLayout testNameHistory,
      @NonNull TextView tvCopy, @NonNull TextView tvLoginOut, @NonNull TextView tvMonth,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvVipFlag, @NonNull TextView tvVipTime, @NonNull TextView tvXs,
      @NonNull TextView tvXskt, @NonNull TextView tvYshy) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.ivVipBg = ivVipBg;
    this.llAboutUs = llAboutUs;
    this.llContactUs = llContactUs;
    this.llIncode = llIncode;
    this.llMyFun = llMyFun;
    this.llPrice = llPrice;
    this.loginGroup = loginGroup;
    this.myCollect = myCollect;
    this.myOrder = myOrder;
    this.myVifCode = myVifCode;
    this.rlVipInfo = rlVipInfo;
    this.testNameHistory = testNameHistory;
    this.tvCopy = tvCopy;
    this.tvLoginOut = tvLoginOut;
    this.tvMonth = tvMonth;
    this.tvOpenVip = tvOpenVip;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvVipFlag = tvVipFlag;
    this.tvVipTime = tvVipTime;
    this.tvXs = tvXs;
    this.tvXskt = tvXskt;
    this.tvYshy = tvYshy;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, and the view is added by hand below. Because of
   * this, bind receives the layout's own root rather than the parent that an attaching inflate
   * would return.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up at that moment, so after a break it still names the view
    // that was not found.
    int id;
    // The labeled block gives every failed lookup one exit to the error path below. Success leaves
    // only through the return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type. A view with this ID but a different class therefore
      // fails with a ClassCastException, not the missing-view error.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_incode;
      LinearLayout llIncode = ViewBindings.findChildViewById(rootView, id);
      if (llIncode == null) {
        break missingId;
      }

      id = R.id.ll_my_fun;
      LinearLayout llMyFun = ViewBindings.findChildViewById(rootView, id);
      if (llMyFun == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // Lookups run strictly in this order. If both login_group and tv_price were absent, only
      // login_group would be reported, because the break happens at the first miss.
      id = R.id.login_group;
      Group loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.my_collect;
      LinearLayout myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_vif_code;
      TextView myVifCode = ViewBindings.findChildViewById(rootView, id);
      if (myVifCode == null) {
        break missingId;
      }

      id = R.id.rl_vip_info;
      RelativeLayout rlVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInfo == null) {
        break missingId;
      }

      id = R.id.test_name_history;
      LinearLayout testNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (testNameHistory == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_flag;
      TextView tvVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_xs;
      TextView tvXs = ViewBindings.findChildViewById(rootView, id);
      if (tvXs == null) {
        break missingId;
      }

      id = R.id.tv_xskt;
      TextView tvXskt = ViewBindings.findChildViewById(rootView, id);
      if (tvXskt == null) {
        break missingId;
      }

      id = R.id.tv_yshy;
      TextView tvYshy = ViewBindings.findChildViewById(rootView, id);
      if (tvYshy == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed. Passing a view that is not a
      // ScrollView therefore throws a ClassCastException here rather than the missing-view
      // exception.
      return new FragmentMyBinding((ScrollView) rootView, ivHead, ivSetting, ivVipBg, llAboutUs,
          llContactUs, llIncode, llMyFun, llPrice, loginGroup, myCollect, myOrder, myVifCode,
          rlVipInfo, testNameHistory, tvCopy, tvLoginOut, tvMonth, tvOpenVip, tvPhone, tvPrice,
          tvVipFlag, tvVipTime, tvXs, tvXskt, tvYshy);
    }
    // Turns the numeric ID into its full resource name in the package:type/entry form. For
    // example, if tv_price is absent, id still holds R.id.tv_price here, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no try block; it signals a layout
    // that does not match the views this binding expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
