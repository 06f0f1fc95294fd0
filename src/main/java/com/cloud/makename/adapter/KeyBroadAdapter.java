/*
 * Shows KeyBean keys as text cells, coloring selected keys differently, and reports which position
 * is selected.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.KeyBean;

import java.util.List;

public class KeyBroadAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {
    public KeyBroadAdapter(List<KeyBean> data) {
        super(R.layout.list_key_broad_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBean item) {
        helper.setText(R.id.tv_key, item.key);
        // Both branches set a color, so a recycled cell never keeps the color of its previous key.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_key, getContext().getResources().getColor(R.color.color_978257));
        } else {
            helper.setTextColor(R.id.tv_key, getContext().getResources().getColor(R.color.color_1A1A1A));
        }
    }

    /**
     * Scans in order and returns the index of the first item whose isSelect is true. It returns -1
     * when the list is empty or nothing is selected; if several are selected, only the earliest
     * counts.
     */
    public int getSelectIndex() {
        int index = -1;
        try {
            int size = this.getData().size();
            for (int i = 0; i < size; i++) {
                if (this.getData().get(i).isSelect) {
                    index = i;
                    break;
                }
            }
        } catch (Exception e) {
            // An exception before a match is printed, and -1 is returned.
            e.printStackTrace();
        }

        return index;
    }
}
