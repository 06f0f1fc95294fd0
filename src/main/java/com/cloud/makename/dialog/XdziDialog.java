/*
 * Edits two name characters and three excluded characters, held in an XdzBean from the callback,
 * inside a full-screen panel offset by topMargin. The bean is changed in place. Hiding the second
 * name row clears word2 at once, reset nulls all five fields, and confirm copies all five edit
 * texts into the bean before passing it to xdzClick and dismissing. The fields are prefilled from
 * the bean only after every listener is set.
 */
package com.cloud.makename.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cloud.makename.bean.XdzBean;
import com.cloud.makename.callback.XdzCallBack;
import com.cloud.makename.databinding.DialogXdzBinding;

public class XdziDialog extends BaseDialog {
    private DialogXdzBinding binding = DialogXdzBinding.inflate(getLayoutInflater());

    private XdzBean xdzBean;
    private XdzCallBack mXdzCallBack;

    public XdziDialog(Context context, Fragment fragment, int topMargin, String name, boolean isShowLayout2, XdzCallBack xdzCallBack) {
        super(context, fragment);
        setContentView(binding.getRoot());
        mXdzCallBack = xdzCallBack;
        xdzBean = xdzCallBack.getXdzBean();
        fullScreen();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        layoutParams.topMargin = topMargin;

        binding.llName2.setVisibility(isShowLayout2 ? View.VISIBLE : View.GONE);
        if (!isShowLayout2) {
            // This runs before the prefill step, so a hidden second row starts empty, and confirm
            // then stores an empty string, not null, in word2.
            xdzBean.word2 = null;
        }

        binding.wuxingEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvName.setText(name);
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etvNameOne.setText("");
                binding.etvNameTwo.setText("");
                binding.etvFiltOne.setText("");
                binding.etvFiltTwo.setText("");
                binding.etvFiltThree.setText("");
                // Reset writes to the bean right away, so closing through the empty area
                // afterwards keeps these nulls even without confirm.
                xdzBean.word1 = null;
                xdzBean.word2 = null;
                xdzBean.first_not_word = null;
                xdzBean.second_not_word = null;
                xdzBean.third_not_word = null;
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank fields are stored here as empty strings, while reset stores null. A field
                // can therefore be either null or empty, depending on which button was used last.
                xdzBean.word1 = binding.etvNameOne.getText().toString();
                xdzBean.word2 = binding.etvNameTwo.getText().toString();
                xdzBean.first_not_word = binding.etvFiltOne.getText().toString();
                xdzBean.second_not_word = binding.etvFiltTwo.getText().toString();
                xdzBean.third_not_word = binding.etvFiltThree.getText().toString();

                xdzCallBack.xdzClick(xdzBean);

                dismiss();
            }
        });

        if (xdzBean != null) {
            // TextUtils.isEmpty is true for both null and empty text, so only real values are
            // copied into the fields.
            if (!TextUtils.isEmpty(xdzBean.word1)) {
                binding.etvNameOne.setText(xdzBean.word1);
            }
            if (!TextUtils.isEmpty(xdzBean.word2)) {
                binding.etvNameTwo.setText(xdzBean.word2);
            }
            if (!TextUtils.isEmpty(xdzBean.first_not_word)) {
                binding.etvFiltOne.setText(xdzBean.first_not_word);
            }
            if (!TextUtils.isEmpty(xdzBean.second_not_word)) {
                binding.etvFiltTwo.setText(xdzBean.second_not_word);
            }
            if (!TextUtils.isEmpty(xdzBean.third_not_word)) {
                binding.etvFiltThree.setText(xdzBean.third_not_word);
            }
        }

    }

}
