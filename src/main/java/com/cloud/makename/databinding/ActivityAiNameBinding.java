/*
 * Gives typed access to the views of activity_ai_name. inflate inflates the layout and passes the
 * root on to bind; bind may also be called on a root inflated by other means. bind resolves the
 * five required children in a fixed order and calls the private constructor only when every one
 * was found, otherwise it throws naming the first absent ID. The result just holds final
 * references and does no further work.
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
 * Handles for activity_ai_name: surname input, the man/woman pair and the submit button. bind
 * throws rather than leave a field null.
 */
public final class ActivityAiNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etvName;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvWoman;

    private ActivityAiNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etvName,
        @NonNull ImageView tvBack, @NonNull TextView tvMan, @NonNull TextView tvOk,
        @NonNull TextView tvWoman) {
        this.rootView = rootView;
        this.etvName = etvName;
        this.tvBack = tvBack;
        this.tvMan = tvMan;
        this.tvOk = tvOk;
        this.tvWoman = tvWoman;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; the parent, when given, still supplies the root's
        // layout parameters, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_ai_name, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiNameBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.etv_name;
            EditText etvName = ViewBindings.findChildViewById(rootView, id);
            if (etvName == null) {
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

            id = R.id.tv_woman;
            TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
            if (tvWoman == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the cast needs the root to be
            // a LinearLayout.
            return new ActivityAiNameBinding((LinearLayout) rootView, etvName, tvBack, tvMan, tvOk,
                tvWoman);
        }
        // getResourceName turns the numeric id into its full resource name for the message, for
        // example one ending in id/tv_ok when only tv_ok was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
