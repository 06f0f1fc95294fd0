/*
 * Binds the three required views of the activity_parent_name_detail layout, a RecyclerView, an
 * ImageView and a TextView, to final fields next to its ConstraintLayout root. Both inflate
 * overloads end in bind, which looks the views up in order and builds the object only when none is
 * missing. A missing view ends in an exception that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ActivityParentNameDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RecyclerView, which shows nothing until the caller gives it an adapter and a layout
     * manager.
     */
    @NonNull
    public final RecyclerView listName;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvTitle;

    private ActivityParentNameDetailBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView listName, @NonNull ImageView tvBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.listName = listName;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParentNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attach; the null never reaches addView because
        // attachToParent is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParentNameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_parent_name_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParentNameDetailBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The lookups run list_name, tv_back, then tv_title. If list_name is absent, the first
        // break fires with id still set to R.id.list_name, and the other two views are never
        // searched for.
        missingId: {
            id = R.id.list_name;
            RecyclerView listName = ViewBindings.findChildViewById(rootView, id);
            if (listName == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views; the cast requires the
            // layout root to be a ConstraintLayout.
            return new ActivityParentNameDetailBinding((ConstraintLayout) rootView, listName, tvBack,
                tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
