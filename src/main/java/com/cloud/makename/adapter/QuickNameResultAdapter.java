/*
 * Lists quick-name results as single names. A selected item shows its name in one color and the
 * others in a second color. getSelectIndex finds the selected row by scanning the isSelect flags,
 * so the selection lives in the data beans, not in the adapter.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.QuickResultRespone;

import java.util.List;

public class QuickNameResultAdapter extends BaseQuickAdapter<QuickResultRespone, BaseViewHolder> {

    public QuickNameResultAdapter (List<QuickResultRespone> data) {
        super(R.layout.list_quick_result_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuickResultRespone item) {
        holder.setText(R.id.tv_name, item.getZi());
        // The color is set on both branches so a reused row does not keep the highlight of another
        // item.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_978257));
        } else {
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_1A1A1A));
        }

    }

    /**
     * Returns the index of the first item whose isSelect is true, or -1 when none is selected or
     * the list is empty. An exception during the scan is printed and also yields -1.
     */
    public int getSelectIndex() {
        try {
            int dataSize = getData().size();
            for (int i = 0; i < dataSize; i++) {
                if (getData().get(i).isSelect) {
                    return i;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
