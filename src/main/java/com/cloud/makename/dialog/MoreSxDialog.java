/*
 * Filter dialog for one or two name slots, each with a text field and a single choice among four
 * tone views. The constructor fills the header and builds two lists of four views. It wires
 * single-choice selection, reset and OK, then restores earlier choices from the MoreSxBean
 * supplied by the callback. OK writes both text fields and the 1-based selected positions into
 * that same bean and passes it to moreSxClick. Reset clears both the views and the bean but
 * reports nothing. When hasSecondName is false, the second row is hidden and its bean fields are
 * cleared.
 */
package com.cloud.makename.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cloud.makename.R;
import com.cloud.makename.bean.MoreSxBean;
import com.cloud.makename.callback.MoreSxCallBack;
import com.cloud.makename.databinding.DialogMoreSxBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreSxDialog extends BaseDialog {

    private DialogMoreSxBinding binding;
    private MoreSxCallBack moreSxCallBack;

    private MoreSxBean moreSxBean;

    /**
     * topMargin is written into llContent's LinearLayout params, so llContent must sit directly
     * inside a LinearLayout; name and formatYL are shown exactly as given.
     */
    public MoreSxDialog(@NonNull Context context, Fragment fragment,int
            topMargin, String name, String formatYL, boolean hasSecondName, MoreSxCallBack
                                callBack) {
        super(context, fragment);
        binding = DialogMoreSxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        moreSxCallBack = callBack;
        // The bean is fetched before any listener exists, and every later change in this dialog is
        // written into this same object.
        moreSxBean = moreSxCallBack.getMoreSxBean();
        fullScreen();
        ((LinearLayout.LayoutParams)binding.llContent.getLayoutParams()).topMargin = topMargin;
        // A tap on the empty area closes the dialog without calling the callback, but any reset
        // already done stays in the bean.
        binding.wuxingEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvName.setText(name);
        binding.tvYl.setText(formatYL);
        binding.llName2.setVisibility(hasSecondName ? View.VISIBLE : View.GONE);
        binding.llYlTwo.setVisibility(hasSecondName ? View.VISIBLE : View.GONE);

        // The lists are filled in index order, so position i here is tone value i + 1 in the bean;
        // reordering these adds changes the stored values.
        if(ylList == null){
            ylList = new ArrayList<>();
        }
        ylList.add(binding.tvSt11);
        ylList.add(binding.tvSt12);
        ylList.add(binding.tvSt13);
        ylList.add(binding.tvSt14);

        if(ylTwoList == null){
            ylTwoList = new ArrayList<>();
        }
        ylTwoList.add(binding.tvSt21);
        ylTwoList.add(binding.tvSt22);
        ylTwoList.add(binding.tvSt23);
        ylTwoList.add(binding.tvSt24);

        // Clearing these now keeps the hidden second row from supplying an old value, both to the
        // restore below and to OK.
        if(!hasSecondName){
            moreSxBean.second_bh = null;
            moreSxBean.second_sound = 0;
        }

        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etvNameOne.setText("");
                binding.etvNameTwo.setText("");
                for(TextView view :ylList){
                    view.setSelected(false);
                    updateView(view);
                }
                for(TextView view :ylTwoList){
                    view.setSelected(false);
                    updateView(view);
                }
                // Reset updates the bean at once, while moreSxClick is only called from OK.
                moreSxBean.first_bh = null;
                moreSxBean.second_bh = null;
                moreSxBean.first_sound = 0;
                moreSxBean.second_sound = 0;
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is stored as "" here, while reset stores null; the restore below
                // treats both as nothing entered.
                moreSxBean.first_bh = binding.etvNameOne.getText().toString();
                moreSxBean.second_bh = binding.etvNameTwo.getText().toString();
                // 1-based position of the selected tone, 0 when nothing is selected
                int selectPosition = 0;
                for(int i= 0;i < ylList.size(); i++){
                    if( ylList.get(i).isSelected()){
                        selectPosition = i+1;
                        break;
                    }
                }
                moreSxBean.first_sound = selectPosition;
                selectPosition = 0;
                for(int i= 0;i < ylTwoList.size(); i++){
                    if( ylTwoList.get(i).isSelected()){
                        selectPosition = i+1;
                        break;
                    }
                }
                moreSxBean.second_sound = selectPosition;
                callBack.moreSxClick(moreSxBean);
                dismiss();
            }
        });


        // Selection is single-choice and matches the clicked view by id, so the four views need
        // distinct ids; clicking the already selected view keeps it selected.
        View.OnClickListener ylClick = new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                for(TextView view :ylList){
                    if(view.getId() == vv.getId()){
                        view.setSelected(true);
                    }else{
                        view.setSelected(false);
                    }
                    updateView(view);
                }
            }
        };
        for(TextView view :ylList){
            view.setOnClickListener(ylClick);
        }

        View.OnClickListener ylTwoClick = new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                for(TextView view :ylTwoList){
                    if(view.getId() == vv.getId()){
                        view.setSelected(true);
                    }else{
                        view.setSelected(false);
                    }
                    updateView(view);
                }
            }
        };

        for(TextView view :ylTwoList){
            view.setOnClickListener(ylTwoClick);
        }

        if (moreSxBean != null) {
            if (!TextUtils.isEmpty(moreSxBean.first_bh)) {
                binding.etvNameOne.setText(moreSxBean.first_bh);
            }
            if (!TextUtils.isEmpty(moreSxBean.second_bh)) {
                binding.etvNameTwo.setText(moreSxBean.second_bh);
            }

            // Stored sound values must be 0 to 4, with 0 meaning no choice; a value of 3 selects
            // ylList.get(2), the third view.
            if (moreSxBean.first_sound != 0) {
                ylList.get(moreSxBean.first_sound - 1).setSelected(true);
                updateView(ylList.get(moreSxBean.first_sound - 1));
            }

            if (moreSxBean.second_sound != 0) {
                ylTwoList.get(moreSxBean.second_sound - 1).setSelected(true);
                updateView(ylTwoList.get(moreSxBean.second_sound - 1));
            }
        }
    }

    private List<TextView> ylList;
    private List<TextView> ylTwoList;
    private void updateView(TextView view){
        if(view.isSelected()){
            view.setBackgroundResource(R.drawable.bg_wuxing_select);
            view.setTextColor(getContext().getResources().getColor(R.color.color_978257));
        }else{
            view.setBackgroundResource(R.drawable.bg_wuxing_unselect);
            view.setTextColor(getContext().getResources().getColor(R.color.color_1A1A1A));
        }
    }
}
