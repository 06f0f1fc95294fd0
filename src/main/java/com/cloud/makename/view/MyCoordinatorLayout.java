package com.cloud.makename.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout that swallows every touch while isIntercept is true, so the list under an
 * open filter or sort dialog does not scroll.
 */
public class MyCoordinatorLayout extends CoordinatorLayout {

    public boolean isIntercept;

    public MyCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isIntercept) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
