/*
 * Collects the eight required views of the activity_phone_analyse_detail layout into final fields
 * beside its ConstraintLayout root: a FrameLayout, a LinearLayout, a RecyclerView, an ImageView
 * and four TextViews. The inflate overloads produce the root view, and bind resolves each child by
 * ID in a fixed order before constructing the object. If any ID is not found under the root, no
 * binding is created and bind throws with that ID's resource name.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ActivityPhoneAnalyseDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frBottom;

    @NonNull
    public final LinearLayout llTop;

    /**
     * A RecyclerView, which stays empty until the caller gives it an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView phoneList;

    /**
     * An ImageView despite the tv prefix.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvWx;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityPhoneAnalyseDetailBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout frBottom, @NonNull LinearLayout llTop,
        @NonNull RecyclerView phoneList, @NonNull ImageView tvBack, @NonNull TextView tvPhone,
        @NonNull TextView tvTitle, @NonNull TextView tvUnlock, @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.frBottom = frBottom;
        this.llTop = llTop;
        this.phoneList = phoneList;
        this.tvBack = tvBack;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams from that parent
        // while the returned view is still the layout root.
        View root = inflater.inflate(R.layout.activity_phone_analyse_detail, parent, false);
        // A null parent is allowed only when this flag is false; otherwise the addView call fails
        // on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneAnalyseDetailBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // id is reassigned before each lookup, so at a break it holds exactly the ID that failed.
        // Example: if fr_bottom, ll_top and phone_list are found but tv_back is not, the break
        // leaves id at R.id.tv_back, and tv_phone through tv_wx are never searched for.
        missingId: {
            id = R.id.fr_bottom;
            FrameLayout frBottom = ViewBindings.findChildViewById(rootView, id);
            if (frBottom == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.phone_list;
            RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
            if (phoneList == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast needs the layout root to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown here.
            return new ActivityPhoneAnalyseDetailBinding((ConstraintLayout) rootView, frBottom,
                llTop, phoneList, tvBack, tvPhone, tvTitle, tvUnlock, tvWx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that bind never returns null, matching its @NonNull
        // annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
