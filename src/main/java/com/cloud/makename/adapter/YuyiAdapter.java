/*
 * Shows each meaning option as a selectable chip in a list_yuyi_item row and styles it from the
 * item's isSelect flag. The adapter only reads that flag and never changes it.
 */
package com.cloud.makename.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.YuyiBean;

import java.util.List;

public class YuyiAdapter extends BaseQuickAdapter<YuyiBean, BaseViewHolder> {
    public YuyiAdapter(List<YuyiBean> data) {
        super(R.layout.list_yuyi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YuyiBean item) {
        TextView textView = holder.getView(R.id.tv_content);
        textView.setText(item.content);
        // Background and text color are both reset in each branch so a recycled row drops the
        // other state's styling.
        if (item.isSelect) {
            textView.setBackgroundResource(R.drawable.bg_wuxing_select);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_978257));
        } else {
            textView.setBackgroundResource(R.drawable.bg_wuxing_unselect);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_1A1A1A));
        }
    }
}
