/*
 * Inflates its layout into itself, keeps the three inner text views, and lets setData fill all
 * three at once.
 */
package com.cloud.makename.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cloud.makename.R;

/**
 * One character of a name: its pinyin on top, the character in a box, its five element below.
 */
public class MkNameTextView extends FrameLayout {

    private TextView tvPinying;
    private TextView tvName;
    private TextView tvWx;

    public MkNameTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout makes the inflated views its children, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_mk_name_txt, this, true);
        tvPinying = findViewById(R.id.tv_pinying);
        tvName = findViewById(R.id.tv_name);
        tvWx = findViewById(R.id.tv_wx);
    }

    /**
     * Each argument replaces the text of its own view, so setData also has to be called again when
     * a row is reused.
     */
    public void setData(String pinyin, String zi, String wx) {
        tvPinying.setText(pinyin);
        tvName.setText(zi);
        tvWx.setText(wx);
    }
}
