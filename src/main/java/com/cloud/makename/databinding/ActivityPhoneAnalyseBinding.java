/*
 * Looks up the nine required views of the activity_phone_analyse layout, two EditTexts, a
 * CardView, a LinearLayout, an ImageView and four TextViews, and holds them with the
 * ConstraintLayout root. The inflate overloads only inflate the layout and optionally attach it;
 * all lookups happen in bind. Because bind checks every view before the private constructor runs,
 * every public field of a returned binding is non-null. bind fails fast with an exception that
 * names the first absent view.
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

public final class ActivityPhoneAnalyseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText etvPhone;

    @NonNull
    public final EditText etvYear;

    @NonNull
    public final LinearLayout llSex;

    /**
     * Typed as ImageView even though its name starts with tv.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWoman;

    /**
     * The parameters are positional, in the same order bind passes them, so two arguments of the
     * same type, such as etvPhone and etvYear, could be swapped without a compile error.
     */
    private ActivityPhoneAnalyseBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView cardView, @NonNull EditText etvPhone, @NonNull EditText etvYear,
        @NonNull LinearLayout llSex, @NonNull ImageView tvBack, @NonNull TextView tvMan,
        @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull TextView tvWoman) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.etvPhone = etvPhone;
        this.etvYear = etvYear;
        this.llSex = llSex;
        this.tvBack = tvBack;
        this.tvMan = tvMan;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvWoman = tvWoman;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the only combination in which a
        // null parent is valid.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneAnalyseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here; attaching is left to the explicit addView
        // below, so the inflater returns the layout root itself.
        View root = inflater.inflate(R.layout.activity_phone_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneAnalyseBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The lookups go card_view, etv_phone, etv_year, ll_sex, tv_back, tv_man, tv_ok, tv_title,
        // then tv_woman. If only etv_year is absent, the first two lookups succeed, id is
        // R.id.etv_year at the break, and the error names etv_year.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.etv_phone;
            EditText etvPhone = ViewBindings.findChildViewById(rootView, id);
            if (etvPhone == null) {
                break missingId;
            }

            id = R.id.etv_year;
            EditText etvYear = ViewBindings.findChildViewById(rootView, id);
            if (etvYear == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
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

            // Reached only after all nine lookups succeed.
            return new ActivityPhoneAnalyseBinding((ConstraintLayout) rootView, cardView, etvPhone,
                etvYear, llSex, tvBack, tvMan, tvOk, tvTitle, tvWoman);
        }
        // If id has no resource name, getResourceName throws Resources.NotFoundException instead
        // of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
