/*
 * Inflates the score layout into itself and keeps the label and rating bar so setData can fill
 * both.
 */
package com.cloud.makename.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cloud.makename.R;

/**
 * One score line: a label and its star rating.
 */
public class MkScoreView extends FrameLayout {

    private TextView tvDes;
    private RatingBar ratingBar;

    public MkScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The inflated views become children of this FrameLayout, so the lookups below find them
        // by id.
        LayoutInflater.from(context).inflate(R.layout.view_mk_name_score, this, true);
        tvDes = findViewById(R.id.tv_des);
        ratingBar = findViewById(R.id.rating_bar);
    }

    public void setData(String title, float score) {
        tvDes.setText(title);
        ratingBar.setRating(score);
    }
}
