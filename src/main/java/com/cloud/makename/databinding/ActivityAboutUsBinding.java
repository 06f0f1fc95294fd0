/*
 * Turns the activity_about_us layout into typed view handles. inflate inflates the layout and
 * always ends in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each required child by ID in a fixed order and hands them to the private constructor once all
 * are found. The instance only holds those references, which never change after construction.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

/**
 * Handles for activity_about_us: a back button and five clickable rows. bind throws rather than
 * leave a field null.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frPhone;

    @NonNull
    public final FrameLayout frRjpj;

    @NonNull
    public final FrameLayout frYhxy;

    @NonNull
    public final FrameLayout frYstk;

    @NonNull
    public final FrameLayout frZxzh;

    @NonNull
    public final ImageView tvBack;

    /**
     * Only reachable from bind, so every field is set once from a view that bind has already
     * checked for null.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frPhone,
        @NonNull FrameLayout frRjpj, @NonNull FrameLayout frYhxy, @NonNull FrameLayout frYstk,
        @NonNull FrameLayout frZxzh, @NonNull ImageView tvBack) {
        this.rootView = rootView;
        this.frPhone = frPhone;
        this.frRjpj = frRjpj;
        this.frYhxy = frYhxy;
        this.frYstk = frYstk;
        this.frZxzh = frZxzh;
        this.tvBack = tvBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root is inflated stand-alone and not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because with true LayoutInflater.inflate would return the
        // parent instead of this root and bind would search the wrong view; attaching is left to
        // the addView below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.fr_phone;
            FrameLayout frPhone = ViewBindings.findChildViewById(rootView, id);
            if (frPhone == null) {
                break missingId;
            }

            id = R.id.fr_rjpj;
            FrameLayout frRjpj = ViewBindings.findChildViewById(rootView, id);
            if (frRjpj == null) {
                break missingId;
            }

            id = R.id.fr_yhxy;
            FrameLayout frYhxy = ViewBindings.findChildViewById(rootView, id);
            if (frYhxy == null) {
                break missingId;
            }

            id = R.id.fr_ystk;
            FrameLayout frYstk = ViewBindings.findChildViewById(rootView, id);
            if (frYstk == null) {
                break missingId;
            }

            id = R.id.fr_zxzh;
            FrameLayout frZxzh = ViewBindings.findChildViewById(rootView, id);
            if (frZxzh == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type makes
            // this throw ClassCastException.
            return new ActivityAboutUsBinding((LinearLayout) rootView, frPhone, frRjpj, frYhxy,
                frYstk, frZxzh, tvBack);
        }
        // id still holds the ID that failed; for example, if fr_phone is found but fr_rjpj is not,
        // the name looked up here ends in id/fr_rjpj.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
