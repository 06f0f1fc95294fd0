/*
 * Bottom-sheet dialog base whose sheet fills the screen width and is half the longer screen side
 * tall. The constructor first calls the subclass's initView, which must set a content view holding
 * a view with id constraint_root. It then calls configWindow, which gives that view, the sheet's
 * peek height and the window the same height and pins the window to the bottom. Dragging the sheet
 * to hidden dismisses the dialog.
 */
package com.cloud.makename.dialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.cloud.makename.R;
import com.cloud.makename.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(@NonNull Context context) {
        this(context, R.style.castBottomSheet);
    }

    /**
     * initView runs inside this constructor, before any subclass constructor body or field
     * initializer, so subclass fields are still unset at that point; listeners created there
     * should read those fields only when they fire.
     */
    public BaseBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        initView(context);
        configWindow(context);
    }

    protected abstract void initView(Context context);

    protected void configWindow(Context context) {
        final Window window = getWindow();
        if (window != null) {
            View view = window.findViewById(R.id.design_bottom_sheet);
            // Taking half of the larger side gives the same height in portrait and landscape: on a
            // 1080×2340 screen h = 2340 / 2 = 1170.
            final int h = Math.max(ScreenUtils.getScreenHeight(context),ScreenUtils.getScreenWidth(context)) / 2;

            ViewGroup.LayoutParams linearParams = findViewById(R.id.constraint_root).getLayoutParams();
            linearParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            linearParams.height = h;
            findViewById(R.id.constraint_root).setLayoutParams(linearParams);

            if (view != null) {
                // With the peek height equal to the content height, the collapsed sheet already
                // shows all h pixels of the content.
                BottomSheetBehavior.from(view).setPeekHeight(h);
                BottomSheetBehavior.from(view).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, h);
            window.setGravity(Gravity.BOTTOM);
        }
    }

}
