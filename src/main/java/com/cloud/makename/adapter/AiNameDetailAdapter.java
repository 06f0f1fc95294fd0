/*
 * Binds AiNameDetailRespone items into list_ai_name_item rows, showing the surname and the name
 * joined as one string.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.AiNameDetailRespone;

import java.util.List;

public class AiNameDetailAdapter extends BaseQuickAdapter<AiNameDetailRespone, BaseViewHolder> {

    public AiNameDetailAdapter(List<AiNameDetailRespone> data) {
        super(R.layout.list_ai_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiNameDetailRespone item) {
        helper.setText(R.id.tv_ai_name, item.getSurname() + item.getName());

        // The isSelect flag chooses the highlighted background and every other item gets the plain
        // one, so each bind resets what a recycled row showed.
        if (!item.isSelect) {
            helper.setBackgroundResource(R.id.tv_ai_name, R.drawable.bg_quick_result_name);
        } else {
            helper.setBackgroundResource(R.id.tv_ai_name, R.drawable.bg_ai_name_select);
        }

    }
}
