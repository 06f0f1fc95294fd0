/*
 * Binds the nine required views of the activity_quick_name layout, five RecyclerViews, a CardView,
 * a LinearLayout, an ImageView and a TextView, to final fields alongside its ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves each view by ID and calls the private
 * constructor only when none is missing. A missing view makes bind throw with the view's resource
 * name, so callers either receive a complete binding or an exception.
 */
package com.cloud.makename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.makename.R;

public final class ActivityQuickNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * The three list_key RecyclerViews and the two result RecyclerViews share one type, so only
     * their IDs tell them apart.
     */
    @NonNull
    public final RecyclerView listKeyOne;

    @NonNull
    public final RecyclerView listKeyThree;

    @NonNull
    public final RecyclerView listKeyTwo;

    @NonNull
    public final RecyclerView listResult;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView nameResult;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order follows the IDs sorted by name, so listKeyThree comes before listKeyTwo;
     * swapping those two would still compile, because both are RecyclerViews.
     */
    private ActivityQuickNameBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView cardView, @NonNull RecyclerView listKeyOne,
        @NonNull RecyclerView listKeyThree, @NonNull RecyclerView listKeyTwo,
        @NonNull RecyclerView listResult, @NonNull LinearLayout llHeader,
        @NonNull RecyclerView nameResult, @NonNull ImageView tvBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.listKeyOne = listKeyOne;
        this.listKeyThree = listKeyThree;
        this.listKeyTwo = listKeyTwo;
        this.listResult = listResult;
        this.llHeader = llHeader;
        this.nameResult = nameResult;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so a null parent never reaches
        // addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is false even when attaching is requested, so the inflater returns the
        // layout root; parent is used only to shape its LayoutParams.
        View root = inflater.inflate(R.layout.activity_quick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickNameBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The lookup order is card_view, list_key_one, list_key_three, list_key_two, list_result,
        // ll_header, name_result, tv_back, then tv_title. If list_key_three and list_key_two are
        // both absent, id is R.id.list_key_three at the break, so the error names only
        // list_key_three.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.list_key_one;
            RecyclerView listKeyOne = ViewBindings.findChildViewById(rootView, id);
            if (listKeyOne == null) {
                break missingId;
            }

            id = R.id.list_key_three;
            RecyclerView listKeyThree = ViewBindings.findChildViewById(rootView, id);
            if (listKeyThree == null) {
                break missingId;
            }

            id = R.id.list_key_two;
            RecyclerView listKeyTwo = ViewBindings.findChildViewById(rootView, id);
            if (listKeyTwo == null) {
                break missingId;
            }

            id = R.id.list_result;
            RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
            if (listResult == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.name_result;
            RecyclerView nameResult = ViewBindings.findChildViewById(rootView, id);
            if (nameResult == null) {
                break missingId;
            }

            // An ImageView, despite the tv prefix.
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

            // Reached only after all nine lookups have succeeded; a root that is not a
            // ConstraintLayout fails this cast with a ClassCastException.
            return new ActivityQuickNameBinding((ConstraintLayout) rootView, cardView, listKeyOne,
                listKeyThree, listKeyTwo, listResult, llHeader, nameResult, tvBack, tvTitle);
        }
        // The numeric ID is resolved to its package:type/entry name so that the message names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
