/*
 * Resolves the ten required views of the activity_quick_login layout, two ImageViews and eight
 * TextViews, into final fields and keeps the ConstraintLayout root for getRoot. Callers get an
 * instance from an inflate overload or by passing an existing root to bind, the only path to the
 * private constructor. bind checks the views one at a time in a fixed order and throws on the
 * first one missing. A returned binding therefore holds no null view.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ActivityQuickLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of two ImageView fields; the other is tvBack, despite its tv prefix.
     */
    @NonNull
    public final ImageView ivPrivate;

    @NonNull
    public final TextView tvAccountLogin;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvYhxy;

    @NonNull
    public final TextView tvYszc;

    /**
     * Takes ten views plus the root in the order bind passes them; because eight of the parameters
     * are TextViews, a reordering here would compile and silently mix the fields up.
     */
    private ActivityQuickLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivPrivate, @NonNull TextView tvAccountLogin, @NonNull ImageView tvBack,
        @NonNull TextView tvLogin, @NonNull TextView tvOne, @NonNull TextView tvPhone,
        @NonNull TextView tvRegister, @NonNull TextView tvTwo, @NonNull TextView tvYhxy,
        @NonNull TextView tvYszc) {
        this.rootView = rootView;
        this.ivPrivate = ivPrivate;
        this.tvAccountLogin = tvAccountLogin;
        this.tvBack = tvBack;
        this.tvLogin = tvLogin;
        this.tvOne = tvOne;
        this.tvPhone = tvPhone;
        this.tvRegister = tvRegister;
        this.tvTwo = tvTwo;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attach, so the root gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the view is added below only when attachToParent
        // is set, so the return value is always the layout root.
        View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
        // Requires a non-null parent whenever this flag is true; the view goes after the parent's
        // current children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Order of lookups: iv_private, tv_account_login, tv_back, tv_login, tv_one, tv_phone,
        // tv_register, tv_two, tv_yhxy, tv_yszc. Worked case: if the first six are found and
        // tv_register is not, id is R.id.tv_register at the break, and the last three IDs are
        // never searched for.
        missingId: {
            id = R.id.iv_private;
            ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivate == null) {
                break missingId;
            }

            id = R.id.tv_account_login;
            TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogin == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_yhxy;
            TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
            if (tvYhxy == null) {
                break missingId;
            }

            id = R.id.tv_yszc;
            TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
            if (tvYszc == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new ActivityQuickLoginBinding((ConstraintLayout) rootView, ivPrivate,
                tvAccountLogin, tvBack, tvLogin, tvOne, tvPhone, tvRegister, tvTwo, tvYhxy, tvYszc);
        }
        // Turns the numeric ID into its package:type/entry name so the message names the missing
        // view; an ID with no name makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
