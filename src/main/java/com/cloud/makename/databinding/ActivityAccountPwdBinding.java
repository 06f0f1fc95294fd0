/*
 * Maps the activity_account_pwd layout to typed handles for its two text inputs, its image views
 * and its three text buttons. Both inflate paths inflate the layout and then defer to bind, which
 * is also the entry point for a root inflated elsewhere. bind checks the seven child IDs one by
 * one in a fixed order, keeping the current one in id, and only when all are present builds the
 * object through the private constructor. Nothing in the class changes after that, so callers can
 * read the fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Handles for activity_account_pwd. bind sets every field exactly once and throws rather than
 * leave one null.
 */
public final class ActivityAccountPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etvPassword;

    @NonNull
    public final EditText etvPhone;

    @NonNull
    public final ImageView ivPrivate;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegister;

    /**
     * Private so that bind is the only way in; it stores references and does no checks of its own.
     */
    private ActivityAccountPwdBinding(@NonNull LinearLayout rootView,
        @NonNull EditText etvPassword, @NonNull EditText etvPhone, @NonNull ImageView ivPrivate,
        @NonNull ImageView tvBack, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
        @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.etvPassword = etvPassword;
        this.etvPhone = etvPhone;
        this.ivPrivate = ivPrivate;
        this.tvBack = tvBack;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }

    /**
     * Returns the same view that was passed to bind, typed as the LinearLayout it was cast to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here; attaching, when asked for, is done by the
        // addView below instead.
        View root = inflater.inflate(R.layout.activity_account_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountPwdBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each failed lookup breaks out of this block with id left at the ID that failed, skipping
        // the return.
        missingId: {
            id = R.id.etv_password;
            EditText etvPassword = ViewBindings.findChildViewById(rootView, id);
            if (etvPassword == null) {
                break missingId;
            }

            // If etv_phone and tv_login were both missing, the break after etv_phone would fire
            // first, so only etv_phone would be reported.
            id = R.id.etv_phone;
            EditText etvPhone = ViewBindings.findChildViewById(rootView, id);
            if (etvPhone == null) {
                break missingId;
            }

            id = R.id.iv_private;
            ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivate == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new ActivityAccountPwdBinding((LinearLayout) rootView, etvPassword, etvPhone,
                ivPrivate, tvBack, tvForgetPwd, tvLogin, tvRegister);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
