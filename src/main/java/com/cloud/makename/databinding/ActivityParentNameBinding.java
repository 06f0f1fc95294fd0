/*
 * Finds the eleven required views of the activity_parent_name layout by ID and keeps them,
 * together with the ConstraintLayout root, as typed final fields. Callers either use one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks the views up in a fixed order and calls the private constructor only after
 * every lookup succeeds, so a finished binding never holds a null view. If a lookup fails, bind
 * throws rather than returning a partial binding.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityParentNameBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind casts the given view to ConstraintLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText etvFarther;

    @NonNull
    public final EditText etvMother;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final IOSSwitchButton switchSave;

    /**
     * Despite the tv prefix this field is an ImageView, so only ImageView methods apply to it.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWoman;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityParentNameBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView cardView, @NonNull EditText etvFarther, @NonNull EditText etvMother,
        @NonNull LinearLayout llSex, @NonNull IOSSwitchButton switchSave,
        @NonNull ImageView tvBack, @NonNull TextView tvMan, @NonNull TextView tvOk,
        @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvWoman) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.etvFarther = etvFarther;
        this.etvMother = etvMother;
        this.llSex = llSex;
        this.switchSave = switchSave;
        this.tvBack = tvBack;
        this.tvMan = tvMan;
        this.tvOk = tvOk;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvWoman = tvWoman;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the layout_
     * attributes on the XML root are ignored.
     */
    @NonNull
    public static ActivityParentNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParentNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit
        // parent without adding the view, so the returned view is the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_parent_name, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the view is appended after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParentNameBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call,
        // while id still holds the ID that failed. For example, if card_view is found but
        // etv_farther is not, id equals R.id.etv_farther at the break, and the later views are
        // never looked up.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.etv_farther;
            EditText etvFarther = ViewBindings.findChildViewById(rootView, id);
            if (etvFarther == null) {
                break missingId;
            }

            id = R.id.etv_mother;
            EditText etvMother = ViewBindings.findChildViewById(rootView, id);
            if (etvMother == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.switch_save;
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

            return new ActivityParentNameBinding((ConstraintLayout) rootView, cardView, etvFarther,
                etvMother, llSex, switchSave, tvBack, tvMan, tvOk, tvSave, tvTitle, tvWoman);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, ending in
        // id/etv_farther in the example above, so the message names the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
