/*
 * Binds naming history records into a single-layout list with paging support, showing the surname,
 * the sex text and the time of each record in three text views.
 */
package com.cloud.makename.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.makename.R;
import com.cloud.makename.bean.MkNameHistoryRespone;

import java.util.List;

public class NameHistoryAdapter extends BaseQuickAdapter<MkNameHistoryRespone.DataBean, BaseViewHolder> implements LoadMoreModule {
    public NameHistoryAdapter(List<MkNameHistoryRespone.DataBean> data) {
        super(R.layout.list_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MkNameHistoryRespone.DataBean item) {
        // The text views are filled from the record's surname, sex text and time fields, in that
        // order, with no formatting of their own.
        holder.setText(R.id.tv_first, item.getSurname());
        holder.setText(R.id.tv_two, item.getSex_text());
        holder.setText(R.id.tv_birthday, item.getTime());
    }
}
