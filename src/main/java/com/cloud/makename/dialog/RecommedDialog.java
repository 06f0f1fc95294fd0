/*
 * Full-screen dialog offering three recommendation orders, tagged 0, 1 and 2. The current choice
 * comes from RecommendCallBack.getSelectType and is shown by text color. Tapping an option reports
 * its tag and label through recommendTypeClick and closes the dialog. Options 1 and 2 need VIP;
 * without it a toast is shown and the dialog stays open.
 */
package com.cloud.makename.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cloud.makename.R;
import com.cloud.makename.callback.RecommendCallBack;
import com.cloud.makename.databinding.DialogRecommendBinding;
import com.cloud.makename.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommedDialog extends BaseDialog {

    private DialogRecommendBinding binding;

    public RecommedDialog(@NonNull Context context, Fragment fragment,
                          int margin,  RecommendCallBack recommendCallBack) {
        super(context, fragment);
        binding = DialogRecommendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fullScreen();
        ((LinearLayout.LayoutParams)binding.llContent.getLayoutParams()).topMargin = margin;
        binding.wuxingEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The list order matches the tags 0, 1 and 2 set below.
        if(ylList == null){
            ylList = new ArrayList<>();
        }
        ylList.add(binding.tvDefault);
        ylList.add(binding.tvListen);
        ylList.add(binding.tvWrite);

        View.OnClickListener recommendClick = new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                // The VIP check compares view ids, so the default option is never blocked.
                if(vv.getId() == R.id.tv_listen || vv.getId() == R.id.tv_write){
                    if(!UserInfoUtils.isVip(getContext())){
                        showToast("非vip无法使用此功能");
                        return;
                    }
                }
                if(vv instanceof TextView){
                    TextView tv = (TextView)vv;
                    // The tag is parsed back to an int, so tvDefault reports 0, and it is sent
                    // along with the option's visible text.
                    recommendCallBack.recommendTypeClick(Integer.parseInt(vv.getTag().toString()),tv.getText().toString());
                }
                dismiss();
            }
        };
        // Tags must be set before the loop below, which parses each view's tag and would fail on a
        // missing one.
        binding.tvDefault.setTag(0);
        binding.tvListen.setTag(1);
        binding.tvWrite.setTag(2);
        binding.tvDefault.setOnClickListener(recommendClick);
        binding.tvListen.setOnClickListener(recommendClick);
        binding.tvWrite.setOnClickListener(recommendClick);

        // Only the view whose tag equals getSelectType is selected; a value outside 0 to 2 leaves
        // all three unselected.
        for(TextView view :ylList){
            if(Integer.parseInt(view.getTag().toString()) == recommendCallBack.getSelectType()){
                view.setSelected(true);
            }else{
                view.setSelected(false);
            }
            updateView(view);
        }
    }

    private List<TextView> ylList;
    /**
     * Only the text color shows the selection here; the background is not changed.
     */
    private void updateView(TextView view){
        if(view.isSelected()){
            view.setTextColor(getContext().getResources().getColor(R.color.color_978257));
        }else{
            view.setTextColor(getContext().getResources().getColor(R.color.color_1A1A1A));
        }
    }

}
