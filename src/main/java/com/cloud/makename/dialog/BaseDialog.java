/*
 * Full-screen dialog that can be neither cancelled nor closed by an outside touch, and that passes
 * touches it does not consume on to views behind it. dispatchTouchEvent first lets the dialog
 * handle the event. If nothing consumed it and the fragment is a RecommendNameFragment, the event
 * goes to the first of that fragment's click views whose area contains it. Otherwise it goes to
 * the activity.
 */
package com.cloud.makename.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cloud.makename.R;
import com.cloud.makename.fragment.RecommendNameFragment;
import com.cloud.makename.utils.ViewUtils;

public class BaseDialog extends Dialog {

    private Fragment fragment;
    private Activity activity;

    /**
     * context must be an Activity, since it is cast here and later receives the forwarded touches.
     */
    public BaseDialog(@NonNull Context context,Fragment fragment) {
        super(context,R.style.fullDialog);
        activity = (Activity) context;
        this.fragment = fragment;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    protected void fullScreen(){
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean realDispatch = super.dispatchTouchEvent(ev) ;
        boolean isInRangeOfView = false;
        // The loop stops at the first click view containing the touch point, so only one view
        // receives the event.
        if(!realDispatch && fragment !=null && fragment instanceof RecommendNameFragment){
            for(View view: ((RecommendNameFragment)fragment).getClickView()){
                isInRangeOfView = ViewUtils.inRangeOfView(view,ev,activity);
                if(isInRangeOfView){
                    view.dispatchTouchEvent(ev);
                    break;
                }
            }
        }
        if(!realDispatch && !isInRangeOfView && activity !=null){
            activity.dispatchTouchEvent(ev);
        }
        // The dialog's own result is returned even when the event was forwarded, so forwarding
        // never reports the event as consumed.
        return realDispatch;
    }
}
